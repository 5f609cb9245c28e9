package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * Gestore del click sul tasto "Home".
 */
class MetabolismoHomeButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoHomeButtonListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoHomeButtonListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * Apre la schermata principale.
	 */
	@Override
	public void onClick(View v) {
		// The Home intent has no flags, so the home screen is started on top of the current stack.
		Intent homeIntent = new Intent(activity, Home.class);
		activity.startActivity(homeIntent);
	}

}
