/*
 * Closes the nutrient details activity by calling finish on it whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientCloseClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientCloseClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {
        this.nutrientActivity.finish();
    }
}
