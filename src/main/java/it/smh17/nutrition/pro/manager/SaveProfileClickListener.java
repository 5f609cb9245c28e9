package it.smh17.nutrition.pro.manager;

import android.view.View;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

/**
 * Validates the profile form and saves it only when the combination of fields is consistent.
 */
class SaveProfileClickListener implements View.OnClickListener {

    final ConfigurazioneProfilo profileActivity;

    SaveProfileClickListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {

        /** VALIDA E MEMORIZZA I VALORI INSERITI. **/
        String displayedHeight = this.profileActivity.heightBox.getText().toString();
        String displayedWeight = this.profileActivity.weightBox.getText().toString();
        // The name is written to the shared static field before validation, so it changes even
        // when the save is rejected.
        ConfigurazioneProfilo.userName = this.profileActivity.nameBox.getText().toString();

        // Name, height and weight must all be non-empty; otherwise only the incomplete-data alert
        // is shown.
        if (!ConfigurazioneProfilo.userName.equals("") && !displayedHeight.equals("")
                && !displayedWeight.equals("")) {

            try {
                // A non-numeric height or weight throws NumberFormatException, caught by the outer
                // handler as invalid data.
                ConfigurazioneProfilo.height = Double.parseDouble(displayedHeight);
                ConfigurazioneProfilo.weight = Double.parseDouble(displayedWeight);

                // With neither pregnancy nor breastfeeding checked, no sex or age check is needed.
                if (!this.profileActivity.pregnancyCheckBox.isChecked()
                        && !this.profileActivity.breastfeedingCheckBox.isChecked()) {

                    try {
                        this.profileActivity.saveAndOpenHome();

                    } catch (RuntimeException re) {
                        // Failures while saving are only logged, so the user gets no alert for
                        // them.
                        re.printStackTrace();
                    }

                } else if (ConfigurazioneProfilo.sex.equals("Maschile")
                        || ConfigurazioneProfilo.sex.equals("Male")
                        || ConfigurazioneProfilo.age.equals("0.000000")
                        || ConfigurazioneProfilo.age.equals("1.000000")
                        || ConfigurazioneProfilo.age.equals("2.000000")
                        || ConfigurazioneProfilo.age.equals("3.000000")) {

                    /** E' IMPOSSIBILE AVERE LA LATTAZIONE OPPURE
                     * LA GRAVIDANZA SELEZIONATI CON IL SESSO E DELL'ETA' SPECIFICATI.
                     * AVVISA L'UTENTE E NON MEMORIZZA I DATI. **/
                    AlertDialogs.showInvalidDataAlert(this.profileActivity);

                } else {

                    /** Se la selezione è valida, MEMORIZZA I VALORI INSERITI. **/
                    try {
                        this.profileActivity.saveAndOpenHome();

                    } catch (RuntimeException re) {
                        re.printStackTrace();
                    }
                }
            } catch (RuntimeException e) {
                // Reached from parse errors; the save calls have their own catches, so their
                // failures do not land here.
                AlertDialogs.showInvalidDataAlert(this.profileActivity);
            }

        } else { // se non ho utilizzato uno o più campi vuoti

            /** TROVA ALMENO UN CAMPO NON UTILIZZATO.
             AVVISA. **/
            AlertDialogs.showIncompleteDataAlert(this.profileActivity);
        }

    }
}
