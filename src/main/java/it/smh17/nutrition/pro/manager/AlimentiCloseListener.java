package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto chiudi.
 */
class AlimentiCloseListener implements View.OnClickListener {

	/**
	 * Schermata degli alimenti.
	 */
	final Alimenti activity;
	
	/**
	 * Costruttore di {@link AlimentiCloseListener}.
	 * @param alimenti schermata degli alimenti
	 */
	AlimentiCloseListener(Alimenti alimenti){
		activity = alimenti;
	}
	
	/**
	 * Chiude il tool.
	 */
	@Override
	public void onClick(View v) {
		// Closes only the food screen.
		activity.finish();
	}

}
