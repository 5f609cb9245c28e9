package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto "chiudi".
 */
class CalorieCloseListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieCloseListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieCloseListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Chiude la schermata di calcolo
	 * delle calorie.
	 */
	@Override
	public void onClick(View v) {
		// Only the calorie screen is finished.
		activity.finish();
	}

}
