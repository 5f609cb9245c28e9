package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto "menù" della 
 * schermata di calcolo del BMI.
 */
class CalcoloBmiOptionsButtonListener implements View.OnClickListener {
	
	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link CalcoloBmiOptionsButtonListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	CalcoloBmiOptionsButtonListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Mostra il menù delle opzioni.
	 */
	@Override
	public void onClick(View v) {
		// Opens the activity's own options menu rather than a popup.
		activity.openOptionsMenu();
	}

}
