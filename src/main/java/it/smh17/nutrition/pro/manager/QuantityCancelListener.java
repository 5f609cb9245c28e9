/*
 * Button handler with an empty onClick, so pressing the button runs no app code and leaves only
 * the dialog's own default handling.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class QuantityCancelListener implements DialogInterface.OnClickListener {
    final AlimentiNutriente activity;

    QuantityCancelListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
