package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione dell'età nello
 * spinner nella schermata di calcolo delle
 * calorie.
 */
class CalorieAgeSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieAgeSelectedListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieAgeSelectedListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Imposta il periodo selezionato nello spinner.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String selectedAge = activity.ageSpinner.getSelectedItem().toString();
		System.out.println("L'et\ufffd selezionata \ufffd: " + selectedAge);
		// Maps each age band to a code. CalorieCalculateListener treats codes 0 to 3 as children.
		// Any label not listed becomes "9.000000".
		if (selectedAge.equals("0 - 0.5"))
			CalcoloCalorie.age = "0.000000";
		else if (selectedAge.equals("0.5 - 1"))
			CalcoloCalorie.age = "1.000000";
		else if (selectedAge.equals("1 - 3"))
			CalcoloCalorie.age = "2.000000";
		else if (selectedAge.equals("4 - 8"))
			CalcoloCalorie.age = "3.000000";
		else if (selectedAge.equals("9 - 13"))
			CalcoloCalorie.age = "4.000000";
		else if (selectedAge.equals("14 - 18"))
			CalcoloCalorie.age = "5.000000";
		else if (selectedAge.equals("19 - 30"))
			CalcoloCalorie.age = "6.000000";
		else if (selectedAge.equals("31 - 50"))
			CalcoloCalorie.age = "7.000000";
		else if (selectedAge.equals("51 - 70"))
			CalcoloCalorie.age = "8.000000";
		else
			CalcoloCalorie.age = "9.000000";
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the previous age code stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
