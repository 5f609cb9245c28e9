package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sistema di misura
 * nello spinner nella schermata di calcolo del BMI.
 */
class BmiSystemSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link BmiSystemSelectedListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiSystemSelectedListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Imposta il sistema di misura selezionato per 
	 * l'immisione del peso e dell'altezza.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The label is trimmed before comparison. Both the English and Italian labels turn on
		// imperial units; any other label means metric.
		CalcoloBMI.unitValue = activity.unitSpinner.getSelectedItem().toString().trim();
		if (CalcoloBMI.unitValue.equals("Imperial") || CalcoloBMI.unitValue.equals("Imperiale"))
			CalcoloBMI.isImperial = true;
		else
			CalcoloBMI.isImperial = false;
		System.out.println("Il tipo di sistema selezionato \ufffd: " + CalcoloBMI.unitValue);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the imperial flag keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
