/*
 * Turns the activity spinner's current label into a numeric grade, stored with the label in static
 * fields of ConfigurazioneProfilo, so any later reader of those fields sees the latest choice.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

class ActivityLevelSelectedListener implements AdapterView.OnItemSelectedListener {

    final ConfigurazioneProfilo profileActivity;

    ActivityLevelSelectedListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The label is read from the spinner's selected item rather than from pos, so the stored
        // text is exactly what the spinner reports.
        ConfigurazioneProfilo.activitySelection = this.profileActivity.activitySpinner.getSelectedItem().toString();

        // English and Italian labels are both accepted: Light or Leggera give 1, Intense or
        // Intensa give 3, and any other label, including an unknown one, falls back to 2.
        if (ConfigurazioneProfilo.activitySelection.equals("Light")
                || ConfigurazioneProfilo.activitySelection.equals("Leggera")) { ConfigurazioneProfilo.activityLevel = 1;

        } else if (ConfigurazioneProfilo.activitySelection.equals("Intense")
                || ConfigurazioneProfilo.activitySelection.equals("Intensa")) { ConfigurazioneProfilo.activityLevel = 3;

        } else { ConfigurazioneProfilo.activityLevel = 2; }

        System.out.println("Il livello di attivit\ufffd selezionato \ufffd: "
                + ConfigurazioneProfilo.activitySelection + "\n il grado \ufffd:" + ConfigurazioneProfilo.activityLevel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nessun comportamento specificato.
    }
}
