/*
 * Chooses where the target button leads. When RicordaSceltaDieta is stored as true it goes
 * straight to Dieta; otherwise it opens TargetDieta so a target can be picked.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

class HomeTargetClickListener implements View.OnClickListener {
    final Home home;

    HomeTargetClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // The preference is re-read on each click and stored in home.rememberDietChoice. When
        // nothing was saved, the default is false.
        home.rememberDietChoice = PreferenceManager.getDefaultSharedPreferences(home.getBaseContext()).getBoolean("RicordaSceltaDieta", false);
        if (home.rememberDietChoice) {
            Intent intentDieta = new Intent(home, Dieta.class);
            home.startActivity(intentDieta);
        }
        else {
            Intent intentTargetDieta = new Intent(home, TargetDieta.class);
            home.startActivity(intentTargetDieta);
        }
    }
}
