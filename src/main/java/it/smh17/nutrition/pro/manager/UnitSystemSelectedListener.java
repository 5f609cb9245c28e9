/*
 * Stores the selected unit system label in ConfigurazioneProfilo and derives the static
 * imperialSystem flag from it on each selection change.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

class UnitSystemSelectedListener implements AdapterView.OnItemSelectedListener {

    final ConfigurazioneProfilo profileActivity;

    UnitSystemSelectedListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Unlike the other spinner labels in this code, this one is trimmed, so leading or
        // trailing spaces do not stop a match below.
        ConfigurazioneProfilo.unitSelection = this.profileActivity.unitSpinner.getSelectedItem().toString().trim();

        // Only "Imperial" or "Imperiale" set the flag; every other label, including a misspelled
        // one, clears it.
        if (ConfigurazioneProfilo.unitSelection.equals("Imperial")
                || ConfigurazioneProfilo.unitSelection.equals("Imperiale")) {
            ConfigurazioneProfilo.imperialSystem = true;
        } else { ConfigurazioneProfilo.imperialSystem = false; }

        System.out.println("Il tipo di sistema selezionato \ufffd: " + ConfigurazioneProfilo.unitSelection);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nessun comportamento specificato.
    }
}
