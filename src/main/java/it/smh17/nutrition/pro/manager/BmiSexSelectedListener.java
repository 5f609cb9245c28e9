package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sesso nello
 * spinner.
 */
class BmiSexSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata principale di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link BmiSexSelectedListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiSexSelectedListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Salva il sesso nella variabile statica 
	 * della schermata di calcolo del BMI.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the spinner label exactly as shown, so other code compares it against the
		// localized labels.
		CalcoloBMI.sexValue = activity.sexSpinner.getSelectedItem().toString();
		System.out.println("Il sesso selezionato \ufffd: " + CalcoloBMI.sexValue);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the last sex chosen stays stored.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
