/*
 * Click handler that starts the Home activity from the TargetDieta screen with an explicit Intent,
 * without calling finish() on TargetDieta.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietHomeListener implements View.OnClickListener {
    final TargetDieta activity;

    DietHomeListener(TargetDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(activity, Home.class);
        activity.startActivity(homeIntent);
    }
}
