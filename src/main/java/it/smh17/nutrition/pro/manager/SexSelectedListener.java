/*
 * Copies the selected sex label, as displayed, into the static ConfigurazioneProfilo.sex each time
 * the spinner selection changes.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

class SexSelectedListener implements AdapterView.OnItemSelectedListener {

    final ConfigurazioneProfilo profileActivity;

    SexSelectedListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The text is stored untranslated, so code reading it, such as the save check comparing
        // with "Male" or "Maschile", must accept every language's label.
        ConfigurazioneProfilo.sex = this.profileActivity.sexSpinner.getSelectedItem().toString();
        System.out.println("Il sesso selezionato \ufffd: " + ConfigurazioneProfilo.sex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nessun comportamento specificato.
    }
}
