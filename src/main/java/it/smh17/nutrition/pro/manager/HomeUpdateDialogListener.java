package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The flag chooses between retrying the license check and opening the app's store page.
 */
class HomeUpdateDialogListener implements DialogInterface.OnClickListener {
    final Home home;
    final boolean showDialogOnCreate;
    boolean showDialogFlag;

    HomeUpdateDialogListener(Home home, boolean showDialogOnCreate) {
        this.home = home;
        this.showDialogOnCreate = showDialogOnCreate;
        this.showDialogFlag = showDialogOnCreate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (showDialogFlag) { //// Verifica di nuovo la licenza
            home.checkLicense();
        } else { //// Altrimenti apri il Play Store
            // Buttons are disabled before leaving, so Home cannot be used without a valid license.
            home.disableButtons(); //// Disabilita i pulsanti
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=it.smh17.nutrition.pro.manager")); //// Apre la pagina dell'app sul Play Store
            home.startActivity(intent); //// Inizia l'intent
        }
    }
}
