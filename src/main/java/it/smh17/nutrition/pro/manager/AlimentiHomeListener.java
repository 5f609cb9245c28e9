package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * The Class AlimentiHomeListener implementa OnClickListener per il bottone con
 * logo in Alimenti.
 */
class AlimentiHomeListener implements View.OnClickListener
{

	/** The alimenti. */
	final Alimenti	alimenti;

	/**
	 * Instantiates a new alimenti home listener.
	 * 
	 * @param alimenti
	 *            the alimenti
	 */
	AlimentiHomeListener(Alimenti alimenti)
	{
		this.alimenti = alimenti;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		// The intent is built with the listener's activity as context, so the listener must not
		// outlive that activity.
		Intent intentHome = new Intent(alimenti, Home.class);
		alimenti.startActivity(intentHome);
	}
}
