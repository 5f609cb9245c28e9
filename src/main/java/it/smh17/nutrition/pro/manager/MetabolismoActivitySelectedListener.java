package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del livello di attività fisica
 * nello spinner nella schermata di calcolo del metabolismo.
 * @see CalcoloMetabolismo
 */
class MetabolismoActivitySelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoActivitySelectedListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoActivitySelectedListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * L'attività fisica selezionata nello spinner viene 
	 * convertita in parametro numerico e salvati nella variabile 
	 * statica dell'activity di calcolo del metabolismo.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		CalcoloMetabolismo.activityValue = activity.activitySpinner.getSelectedItem().toString();
		// Light or Leggera maps to 1 and Intense or Intensa maps to 3. Everything else maps to 2.
		// The level is sent to the metabolism screen as "GradoAttivitaFisica".
		if(CalcoloMetabolismo.activityValue.equals("Light") 
				|| CalcoloMetabolismo.activityValue.equals("Leggera"))
			CalcoloMetabolismo.activityLevel = 1;
		else if(CalcoloMetabolismo.activityValue.equals("Intense") 
				|| CalcoloMetabolismo.activityValue.equals("Intensa"))
			CalcoloMetabolismo.activityLevel = 3;
		else
			CalcoloMetabolismo.activityLevel = 2;
		System.out.println("Il livello di attivit\ufffd selezionato \ufffd: "+ CalcoloMetabolismo.activityValue + "\n il grado \ufffd:" 
							+ CalcoloMetabolismo.activityLevel);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the previous level stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
