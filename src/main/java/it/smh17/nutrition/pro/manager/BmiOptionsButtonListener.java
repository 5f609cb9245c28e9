package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto menu di {@link BMI}.
 */
class BmiOptionsButtonListener implements View.OnClickListener {

	/**
	 * Finestra dei risultati del BMI.
	 */
	final BMI activity;
	
	/**
	 * Costruttore di {@link BmiOptionsButtonListener}.
	 * @param results schermata risultati del BMI
	 */
	BmiOptionsButtonListener(BMI results){
		activity = results;
	}
	
	/**
	 * Visualizza il menu quando si clicca
	 * sull'omonimo tasto.
	 */
	@Override
	public void onClick(View v) {
		// Opens the options menu of the results screen. It does not show a popup, so no popup
		// listener is created here.
		activity.openOptionsMenu();
	}

}
