/*
 * Starts the Home activity from the nutrient details screen on each tap, without finishing that
 * screen and without extras.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class NutrientHomeClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientHomeClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.nutrientActivity, Home.class);
        this.nutrientActivity.startActivity(intent);
    }
}
