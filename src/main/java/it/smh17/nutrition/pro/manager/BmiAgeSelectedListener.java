package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione dell'età nello
 * spinner nella schermata di calcolo del BMI.
 */
class BmiAgeSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link BmiAgeSelectedListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiAgeSelectedListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Imposta il periodo selezionato nello spinner.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String selectedAge = activity.ageSpinner.getSelectedItem().toString();
		System.out.println("L'et\ufffd selezionata \ufffd: " + selectedAge);
		// Maps each age band label to a code from "0.000000" to "9.000000". For example, "19 - 30"
		// becomes "6.000000". Any label not listed, including a new or renamed one, falls to
		// "9.000000".
		if (selectedAge.equals("0 - 0.5"))
			CalcoloBMI.ageValue = "0.000000";
		else if (selectedAge.equals("0.5 - 1"))
			CalcoloBMI.ageValue = "1.000000";
		else if (selectedAge.equals("1 - 3"))
			CalcoloBMI.ageValue = "2.000000";
		else if (selectedAge.equals("4 - 8"))
			CalcoloBMI.ageValue = "3.000000";
		else if (selectedAge.equals("9 - 13"))
			CalcoloBMI.ageValue = "4.000000";
		else if (selectedAge.equals("14 - 18"))
			CalcoloBMI.ageValue = "5.000000";
		else if (selectedAge.equals("19 - 30"))
			CalcoloBMI.ageValue = "6.000000";
		else if (selectedAge.equals("31 - 50"))
			CalcoloBMI.ageValue = "7.000000";
		else if (selectedAge.equals("51 - 70"))
			CalcoloBMI.ageValue = "8.000000";
		else
			CalcoloBMI.ageValue = "9.000000";
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the previous age code stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
