/*
 * Maps the age-range label chosen in the spinner to a fixed index string kept in the static
 * ConfigurazioneProfilo.age, which the profile save check later compares against.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

class AgeSelectedListener implements AdapterView.OnItemSelectedListener {

    final ConfigurazioneProfilo profileActivity;

    AgeSelectedListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String ageSelection = this.profileActivity.ageSpinner.getSelectedItem().toString();

        System.out.println("L'et\ufffd selezionata \ufffd: " + ageSelection);
        // Ranges map in order to "0.000000" through "8.000000"; for example "19 - 30" becomes
        // "6.000000". Any label not listed falls to the last branch and becomes "9.000000".
        // Matching is exact, so a label with extra spaces also falls through to that branch.
        if (ageSelection.equals("0 - 0.5")) {
            ConfigurazioneProfilo.age = "0.000000";
        } else if (ageSelection.equals("0.5 - 1")) {
            ConfigurazioneProfilo.age = "1.000000";
        } else if (ageSelection.equals("1 - 3")) {
            ConfigurazioneProfilo.age = "2.000000";
        } else if (ageSelection.equals("4 - 8")) {
            ConfigurazioneProfilo.age = "3.000000";
        } else if (ageSelection.equals("9 - 13")) {
            ConfigurazioneProfilo.age = "4.000000";
        } else if (ageSelection.equals("14 - 18")) {
            ConfigurazioneProfilo.age = "5.000000";
        } else if (ageSelection.equals("19 - 30")) {
            ConfigurazioneProfilo.age = "6.000000";
        } else if (ageSelection.equals("31 - 50")) {
            ConfigurazioneProfilo.age = "7.000000";
        } else if (ageSelection.equals("51 - 70")) {
            ConfigurazioneProfilo.age = "8.000000";
        } else {
            ConfigurazioneProfilo.age = "9.000000";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nessun comportamento specificato.
    }
}
