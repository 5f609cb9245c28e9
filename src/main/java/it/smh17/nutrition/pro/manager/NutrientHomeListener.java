/*
 * Click handler that starts the Home activity from the AlimentiNutriente screen with an explicit
 * Intent, without calling finish() on AlimentiNutriente.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class NutrientHomeListener implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientHomeListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(activity, Home.class);
        activity.startActivity(homeIntent);
    }
}
