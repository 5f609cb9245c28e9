package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione dell'età nello
 * spinner nella schermata di calcolo del
 * Metabolismo.
 */
class MetabolismoAgeSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del Metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoAgeSelectedListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoAgeSelectedListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * Imposta il periodo selezionato nello spinner.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String selectedAge = activity.ageSpinner.getSelectedItem().toString();
		System.out.println("L'et\ufffd selezionata \ufffd: " + selectedAge);
		// Band labels map to codes from "0.000000" to "9.000000". For example, "31 - 50" becomes
		// "7.000000". Unknown labels fall to "9.000000".
		if (selectedAge.equals("0 - 0.5"))
			CalcoloMetabolismo.age = "0.000000";
		else if (selectedAge.equals("0.5 - 1"))
			CalcoloMetabolismo.age = "1.000000";
		else if (selectedAge.equals("1 - 3"))
			CalcoloMetabolismo.age = "2.000000";
		else if (selectedAge.equals("4 - 8"))
			CalcoloMetabolismo.age = "3.000000";
		else if (selectedAge.equals("9 - 13"))
			CalcoloMetabolismo.age = "4.000000";
		else if (selectedAge.equals("14 - 18"))
			CalcoloMetabolismo.age = "5.000000";
		else if (selectedAge.equals("19 - 30"))
			CalcoloMetabolismo.age = "6.000000";
		else if (selectedAge.equals("31 - 50"))
			CalcoloMetabolismo.age = "7.000000";
		else if (selectedAge.equals("51 - 70"))
			CalcoloMetabolismo.age = "8.000000";
		else
			CalcoloMetabolismo.age = "9.000000";
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the previous age code stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
