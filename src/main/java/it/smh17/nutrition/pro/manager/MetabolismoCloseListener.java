package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Gestore del click sul tasto chiudi.
 */
class MetabolismoCloseListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * COstruttore di {@link MetabolismoCloseListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoCloseListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	@Override
	public void onClick(View v) {
		// Closes only the metabolism screen and goes back to the previous one on the stack.
		activity.finish();
	}

}
