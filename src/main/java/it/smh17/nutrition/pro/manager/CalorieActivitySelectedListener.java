package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestore della selezione del livello di attività fisica
 * nello spinner nella schermata di calcolo delle calorie.
 */
class CalorieActivitySelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieActivitySelectedListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieActivitySelectedListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * L'attività fisica selezionata nello spinner viene 
	 * convertita in parametro numerico e salvati nella variabile 
	 * statica dell'activity di calcolo delle calorie.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		CalcoloCalorie.activityValue = activity.activitySpinner.getSelectedItem().toString();
		// Light maps to level 1 and Intense to level 3, in either language. Any other label, such
		// as a moderate level or an unknown text, falls back to level 2.
		if(CalcoloCalorie.activityValue.equals("Light") 
				|| CalcoloCalorie.activityValue.equals("Leggera"))
			CalcoloCalorie.activityLevel = 1;
		else if(CalcoloCalorie.activityValue.equals("Intense") 
				|| CalcoloCalorie.activityValue.equals("Intensa"))
			CalcoloCalorie.activityLevel = 3;
		else
			CalcoloCalorie.activityLevel = 2;
		System.out.println("Il livello di attivit\ufffd selezionato \ufffd: "+ CalcoloCalorie.activityValue + "\n il grado \ufffd:" 
							+ CalcoloCalorie.activityLevel);
	}
	
	/**
	 * Nothing is done when the selection is cleared, so the previous level stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
