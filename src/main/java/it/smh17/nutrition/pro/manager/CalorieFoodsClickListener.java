/*
 * Opens AlimentiNutriente for the calorie source list, passing the table key and a nutrient name
 * in the current language.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class CalorieFoodsClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    CalorieFoodsClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.counterActivity, AlimentiNutriente.class);
        String nutrientName;

        // Only the exact code "IT" gives the Italian name; any other value of the static language
        // field gives the English one.
        if (ContatoreCalorie.language.equals("IT")) {
            nutrientName ="Calorie";
        } else { nutrientName = "Calories"; }

        intent.putExtra("NomeDBAlimentiNutriente", "fontiCalorie");
        intent.putExtra("NomeNutriente", nutrientName);

        this.counterActivity.startActivity(intent);
    }
}
