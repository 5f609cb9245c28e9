/*
 * Both branches end on TargetDieta. When the stored RicordaSceltaDieta flag is true, it is first
 * reset to false and saved. Because HomeTargetClickListener and DietaAlimentiTargetClickListener
 * go straight to Dieta only while the flag is true, clearing it sends their next clicks to
 * TargetDieta.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class DietaTargetClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaTargetClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        // Re-reads the stored flag on each click, so the value held in dieta.inizializzato is
        // refreshed first.
        dieta.inizializzato = PreferenceManager.getDefaultSharedPreferences(dieta.getBaseContext()).getBoolean("RicordaSceltaDieta", false);
        if (dieta.inizializzato) {
            // The field is cleared before the editor writes it, so the in-memory value and the
            // stored value agree.
            dieta.inizializzato = false;
            SharedPreferences.Editor salvataggioInizializzazione = PreferenceManager.getDefaultSharedPreferences(dieta.getBaseContext()).edit();
            salvataggioInizializzazione.putBoolean("RicordaSceltaDieta", dieta.inizializzato);
            // commit writes synchronously before TargetDieta starts, so any read of the preference
            // made there already sees false.
            salvataggioInizializzazione.commit();
            Intent intent = new Intent(dieta, TargetDieta.class);
            dieta.startActivity(intent);
        }
        else {
            Intent intent = new Intent(dieta, TargetDieta.class);
            dieta.startActivity(intent);
        }
    }
}
