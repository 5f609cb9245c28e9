/*
 * Dialog button listener whose click does nothing beyond the dialog's own dismissal; the search
 * listener it stores is not read here.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class AlimentiSearchCancelListener implements DialogInterface.OnClickListener {
    final AlimentiSearchClickListener searchDialog;

    AlimentiSearchCancelListener(AlimentiSearchClickListener searchDialog) {
        this.searchDialog = searchDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
