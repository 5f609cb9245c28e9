package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sesso nello
 * spinner nella schermata di calcolo del 
 * metabolismo.
 * @see CalcoloMetabolismo
 */
class MetabolismoSexSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoSexSelectedListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoSexSelectedListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * Imposta il sesso nella variabile
	 * statica della schermata di calcolo del 
	 * metabolismo.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the label exactly as shown.
		CalcoloMetabolismo.sex = activity.sexSpinner.getSelectedItem().toString();
		System.out.println("Il sesso selezionato \ufffd: " + CalcoloMetabolismo.sex);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the last sex chosen stays stored.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
