package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del sistema di misura
 * nello spinner nella schermata di calcolo del
 * metabolismo.
 * @see CalcoloMetabolismo
 */
class MetabolismoSystemSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoSystemSelectedListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoSystemSelectedListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * Imposta il sistema di misura selezionato per 
	 * l'immisione del peso e dell'altezza.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The label is trimmed before comparison. Only "Imperial" and "Imperiale" turn on the
		// pound and inch conversion in MetabolismoCalculateListener.
		CalcoloMetabolismo.unit = activity.unitSpinner.getSelectedItem().toString().trim();
		if (CalcoloMetabolismo.unit.equals("Imperial") 
				|| CalcoloMetabolismo.unit.equals("Imperiale")	)
			CalcoloMetabolismo.isImperial = true;
		else
			CalcoloMetabolismo.isImperial = false;
		System.out.println("Il tipo di sistema selezionato \ufffd: " + CalcoloMetabolismo.unit);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the imperial flag keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
