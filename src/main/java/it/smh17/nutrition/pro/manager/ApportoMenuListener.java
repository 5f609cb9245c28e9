package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * The Class ApportoMenuListener implementa OnClickListener per l'apertura del
 * menu opzioni in ApportoCalorico.
 */
class ApportoMenuListener implements View.OnClickListener
{

	/** The apporto calorico. */
	final ApportoCalorico	apportoCalorico;

	/**
	 * Instantiates a new apporto menu listener.
	 * 
	 * @param apportoCalorico
	 *            the apporto calorico
	 */
	ApportoMenuListener(ApportoCalorico apportoCalorico)
	{
		this.apportoCalorico = apportoCalorico;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		// Apertura menu opzioni
		apportoCalorico.openOptionsMenu();
	}
}
