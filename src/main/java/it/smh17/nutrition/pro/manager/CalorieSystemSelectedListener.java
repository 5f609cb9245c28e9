package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sistema di misura
 * nello spinner nella schermata di calcolo delle
 * calorie.
 */
class CalorieSystemSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieSystemSelectedListener}.
	 * @param calorie schermata di calcolo delle 
	 * calorie
	 */
	CalorieSystemSelectedListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Imposta il sistema di misura selezionato per 
	 * l'immisione del peso e dell'altezza.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The label is trimmed before comparison. Either the English or the Italian imperial label
		// sets the flag; any other label means metric.
		CalcoloCalorie.unitValue = activity.unitSpinner.getSelectedItem().toString().trim();
		if (CalcoloCalorie.unitValue.equals("Imperial") 
				|| CalcoloCalorie.unitValue.equals("Imperiale")	)
			CalcoloCalorie.isImperial = true;
		else
			CalcoloCalorie.isImperial = false;
		System.out.println("Il tipo di sistema selezionato \ufffd: " + CalcoloCalorie.unitValue);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the imperial flag keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
