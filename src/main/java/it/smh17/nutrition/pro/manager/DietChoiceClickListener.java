package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Opens diet target selection and clears the remembered diet-choice preference if it is set.
 */
class DietChoiceClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    DietChoiceClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {

        // Recupera i valori selezionati dall'utente.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(
                this.counterActivity.getBaseContext());

        // Defaults to false when the preference has never been written.
        this.counterActivity.rememberDietChoice = pref.getBoolean("RicordaSceltaDieta", false);

        if (this.counterActivity.rememberDietChoice) {

            // Reset to false and persisted, so the remembered choice applies to only one click.
            this.counterActivity.rememberDietChoice = false;

            // Dichiara e inizializza un’istanza di SharedPreferences.
            SharedPreferences prefModifyDietOption = PreferenceManager.getDefaultSharedPreferences(
                    this.counterActivity.getBaseContext());

            // Dichiara e inizializza un editor.
            SharedPreferences.Editor editor = prefModifyDietOption.edit();

            // Memorizza le preferenze.
            editor.putBoolean("RicordaSceltaDieta", this.counterActivity.rememberDietChoice);
            // commit writes synchronously, so the cleared flag is stored before the next screen
            // starts.
            editor.commit();

            // Apri, al suo click, la sezione di scelta dieta.
            Intent intent = new Intent(this.counterActivity, TargetDieta.class);
            // The extra tells the diet screen it was opened from the calorie counter; both
            // branches send it.
            intent.putExtra("ContatoreCalorie", true);
            this.counterActivity.startActivity(intent);

        } else {
            // Apri, al suo click, la sezione di scelta dieta.
            Intent intent = new Intent(this.counterActivity, TargetDieta.class);
            intent.putExtra("ContatoreCalorie", true);
            this.counterActivity.startActivity(intent);
        }
    }
}
