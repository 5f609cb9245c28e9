/*
 * Handles the foods button of the nutrient details dialog that DietaItemClickListener builds. When
 * the source key is non-empty it opens AlimentiNutriente for that nutrient. When the key is empty
 * it shows the unavailable-list alert instead. The item listener's dieta field is both the intent
 * context and the activity that launches.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.content.Intent;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

class AlimentiNutrienteDialogListener implements DialogInterface.OnClickListener {
    final DietaItemClickListener itemListener;
    final String sourceKey;
    final String nutrientName;

    AlimentiNutrienteDialogListener(DietaItemClickListener itemListener, String sourceKey, String nutrientName) {
        this.itemListener = itemListener;
        this.sourceKey = sourceKey;
        this.nutrientName = nutrientName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the exact empty string takes the alert branch. A null key would throw here, because
        // equals is called on it.
        if (!sourceKey.equals("")) {
            Intent intent = new Intent(itemListener.dieta, AlimentiNutriente.class);
            // The receiving activity must read these extras back under exactly these key strings.
            intent.putExtra("NomeDBAlimentiNutriente", sourceKey);
            intent.putExtra("NomeNutriente", nutrientName);
            itemListener.dieta.startActivity(intent);
        } else    //// Visualizza avviso se non si trova niente
            AlertDialogs.showListUnavailableAlert(itemListener.dieta);
    }
}
