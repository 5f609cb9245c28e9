package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Sets the imperial flag from the unit spinner label, accepting English or Italian text.
 */
class UnitSystemSelectedListener implements AdapterView.OnItemSelectedListener {

    final ConfigurazioneProfilo profileActivity;

    UnitSystemSelectedListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Trimmed so labels with surrounding spaces still match the comparisons below.
        ConfigurazioneProfilo.defaultText = this.profileActivity.unitSpinner.getSelectedItem().toString().trim();

        if (ConfigurazioneProfilo.defaultText.equals("Imperial")
                || ConfigurazioneProfilo.defaultText.equals("Imperiale")) {
            ConfigurazioneProfilo.imperialSystem = true;
        } else { ConfigurazioneProfilo.imperialSystem = false; }

        System.out.println("Il tipo di sistema selezionato \ufffd: " + ConfigurazioneProfilo.defaultText);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // nessun comportamento specificato.
    }
}
