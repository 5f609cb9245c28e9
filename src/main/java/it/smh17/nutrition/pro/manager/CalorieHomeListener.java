/*
 * Click handler for the TargetCalorieDieta screen that starts the Home activity with an explicit
 * Intent, without calling finish() on the current screen.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class CalorieHomeListener implements View.OnClickListener {
    final TargetCalorieDieta activity;

    CalorieHomeListener(TargetCalorieDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(activity, Home.class);
        activity.startActivity(homeIntent);
    }
}
