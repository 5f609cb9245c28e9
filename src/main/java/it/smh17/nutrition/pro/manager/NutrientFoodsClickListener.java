/*
 * Starts the Alimenti activity from the nutrient details screen on tap; unlike the sources button,
 * it passes no extras with the intent.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class NutrientFoodsClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientFoodsClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.nutrientActivity, Alimenti.class);

        this.nutrientActivity.startActivity(intent);
    }
}
