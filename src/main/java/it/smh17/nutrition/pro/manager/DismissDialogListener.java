/*
 * Button handler for the add-food dialog whose onClick does nothing, so pressing that button only
 * lets the dialog close.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final AddFoodClickListener addFoodDialog;

    DismissDialogListener(AddFoodClickListener addFoodDialog) {
        this.addFoodDialog = addFoodDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // Non eseguire nessuna azione.
    }
}
