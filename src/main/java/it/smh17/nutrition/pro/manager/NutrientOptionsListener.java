/*
 * Click handler that asks the AlimentiNutriente activity to show its options menu through
 * openOptionsMenu().
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientOptionsListener implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientOptionsListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openOptionsMenu();
    }
}
