package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.content.Intent;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

/**
 * Opens the list of foods for a nutrient, or shows an alert when no source key exists.
 */
class AlimentiNutrienteDialogListener implements DialogInterface.OnClickListener {
    final DietaItemClickListener itemListener;
    final String dbAlimentoName;
    final String alimentoName;

    AlimentiNutrienteDialogListener(DietaItemClickListener itemListener, String dbAlimentoName, String alimentoName) {
        this.itemListener = itemListener;
        this.dbAlimentoName = dbAlimentoName;
        this.alimentoName = alimentoName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty key means no food list exists for this nutrient; a null key would throw here.
        if (!dbAlimentoName.equals("")) {
            Intent intent = new Intent(itemListener.dieta, AlimentiNutriente.class);
            intent.putExtra("NomeDBAlimentiNutriente", dbAlimentoName);
            intent.putExtra("NomeNutriente", alimentoName);
            itemListener.dieta.startActivity(intent);
        } else    //// Visualizza avviso se non si trova niente
            AlertDialogs.showListUnavailableAlert(itemListener.dieta);
    }
}
