package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * Gestore del click sul tasto "Home".
 */
class CalorieHomeButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieHomeButtonListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieHomeButtonListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Riporta alla schermata principale.
	 */
	@Override
	public void onClick(View v) {
		// The Home intent has no flags, so the home screen is started on top of the current stack.
		Intent homeIntent = new Intent(activity, Home.class);
		activity.startActivity(homeIntent);
	}

}
