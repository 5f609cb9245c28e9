package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sesso nello
 * spinner della schermata di calcolo delle
 * calorie.
 */
class CalorieSexSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieSexSelectedListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Imposta il sesso nella variabile
	 * statica della schermata di calcolo delle 
	 * calorie. 
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the localized label as it is. CalorieCalculateListener compares it with
		// "Maschile" and "Male".
		CalcoloCalorie.sex = activity.sexSpinner.getSelectedItem().toString();
		System.out.println("Il sesso selezionato \ufffd: " + CalcoloCalorie.sex);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the last sex chosen stays stored.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
