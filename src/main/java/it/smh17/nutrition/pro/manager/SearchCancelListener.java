/*
 * Button handler with an empty onClick, so pressing the button runs no app code and leaves only
 * the dialog's own default handling.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class SearchCancelListener implements DialogInterface.OnClickListener {
    final NutrientSearchDialogListener owner;

    SearchCancelListener(NutrientSearchDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
