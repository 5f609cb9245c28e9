/*
 * Dialog button listener that finishes Home on click, whichever dialog button it is attached to.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class HomeExitDialogListener implements DialogInterface.OnClickListener {
    final Home home;

    HomeExitDialogListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        home.finish();
    }
}
