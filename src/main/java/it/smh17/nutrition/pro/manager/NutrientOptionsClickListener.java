/*
 * Asks the nutrient details activity to open its options menu, through openOptionsMenu, whenever
 * the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientOptionsClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientOptionsClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {
        this.nutrientActivity.openOptionsMenu();
    }
}
