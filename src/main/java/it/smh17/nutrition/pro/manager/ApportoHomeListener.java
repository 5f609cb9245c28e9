package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * The Class ApportoHomeListener implementa OnClickListener per il bottone con
 * il logo in ApportoCalorico.
 */
class ApportoHomeListener implements View.OnClickListener
{

	/** The apporto calorico. */
	final ApportoCalorico	apportoCalorico;

	/**
	 * Instantiates a new apporto home listener.
	 * 
	 * @param apportoCalorico
	 *            the apporto calorico
	 */
	ApportoHomeListener(ApportoCalorico apportoCalorico)
	{
		this.apportoCalorico = apportoCalorico;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		// Apertura dell'activity "Home" al click del bottone
		Intent intentHome = new Intent(apportoCalorico, Home.class);
		apportoCalorico.startActivity(intentHome);
	}
}
