/*
 * Picks the next screen from the stored RicordaSceltaDieta preference. A true value goes straight
 * to Dieta; otherwise TargetDieta opens so a target can be chosen.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

class DietaAlimentiTargetClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiTargetClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        // The flag is re-read on every click and kept in dietaAlimenti.inizializzato. It defaults
        // to false when never saved, so with no stored value the click leads to TargetDieta.
        dietaAlimenti.inizializzato = PreferenceManager.getDefaultSharedPreferences(dietaAlimenti.getBaseContext()).getBoolean("RicordaSceltaDieta", false);
        if (dietaAlimenti.inizializzato) {
            Intent intent = new Intent(dietaAlimenti, Dieta.class);
            dietaAlimenti.startActivity(intent);
        }
        else {
            Intent intent = new Intent(dietaAlimenti, TargetDieta.class);
            dietaAlimenti.startActivity(intent);
        }
    }
}
