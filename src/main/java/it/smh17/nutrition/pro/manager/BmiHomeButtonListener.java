package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * Gestore del click sul tasto "Home".
 */
class BmiHomeButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link BmiHomeButtonListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiHomeButtonListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Torna alla schermata principale.
	 */
	@Override
	public void onClick(View v) {
		// The Home intent has no flags, so the home screen is started on top of the existing back
		// stack.
		Intent homeIntent = new Intent(activity, Home.class);
		activity.startActivity(homeIntent);
	}

}
