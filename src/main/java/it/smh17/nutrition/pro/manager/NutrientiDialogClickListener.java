/*
 * Opens Nutrienti from the Dieta details dialog. It passes Dieta's static usage and age, the
 * compacted nutrient name built in DietaItemClickListener, and a launch selector.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.content.Intent;

class NutrientiDialogClickListener implements DialogInterface.OnClickListener {
    final DietaItemClickListener itemListener;
    final String nutrientName;

    NutrientiDialogClickListener(DietaItemClickListener itemListener, String nutrientName) {
        this.itemListener = itemListener;
        this.nutrientName = nutrientName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(itemListener.dieta, Nutrienti.class);
        intent.putExtra("Uso", Dieta.uso);
        intent.putExtra("Eta", Dieta.eta);
        // A SelettoreAvvio of 1 marks a launch for a single named nutrient; the launch from
        // HomeNutrientiClickListener sends no selector.
        intent.putExtra("SelettoreAvvio", 1);
        intent.putExtra("NomeNutriente", nutrientName);
        itemListener.dieta.startActivity(intent);
    }
}
