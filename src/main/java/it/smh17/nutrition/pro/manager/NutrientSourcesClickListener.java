/*
 * Looks up the source table for the nutrient shown on the details screen and, when one exists,
 * opens AlimentiNutriente with the table key and nutrient name; otherwise it shows a
 * list-unavailable alert.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

class NutrientSourcesClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientSourcesClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {

        // Determina il nome della tabella contenente le fonti del nutriente.
        DettagliNutriente.sourceKey = this.nutrientActivity.mapNutrientToSource(DettagliNutriente.nutrientName);

        // An empty string from mapNutrientToSource means no list exists. The result is also kept
        // in the static sourceKey, so it stays set after this tap.
        if (!DettagliNutriente.sourceKey.equals("")) { // Lista disponibile.

            // Apri l'elenco degli alimenti ricchi del nutriente in esame.
            Intent intent = new Intent(this.nutrientActivity, AlimentiNutriente.class);

            intent.putExtra("NomeDBAlimentiNutriente", DettagliNutriente.sourceKey);
            intent.putExtra("NomeNutriente", DettagliNutriente.nutrientName);
            this.nutrientActivity.startActivity(intent);
        } else {
            AlertDialogs.showListUnavailableAlert(this.nutrientActivity);
        }
    }
}
