package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto chiudi.
 */
class BmiCloseListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;
	
	/**
	 * Costruttore di {@link BmiCloseListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiCloseListener(CalcoloBMI bmi){
		activity = bmi;
	}
	
	/**
	 * Chiude il tool.
	 */
	@Override
	public void onClick(View v) {
		// Closes only this calculation screen; the system returns to the previous screen on the
		// stack.
		activity.finish();
	}

}
