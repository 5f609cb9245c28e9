package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto "menu" della schermata
 * di calcolo delle calorie.
 */
class CalorieOptionsButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieOptionsButtonListener}.
	 * @param calorie schermata di calcolo delle calorie.
	 */
	CalorieOptionsButtonListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Mostra il menù delle opzioni.
	 */
	@Override
	public void onClick(View v) {
		// Opens the options menu of the calorie screen.
		activity.openOptionsMenu();
	}

}
