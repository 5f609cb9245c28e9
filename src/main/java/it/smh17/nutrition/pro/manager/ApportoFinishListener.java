package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * The Class ApportoFinishListener implementa OnClickListener per il bottone
 * Indietro in ApportoCalorico.
 */
class ApportoFinishListener implements View.OnClickListener
{

	/** The apporto calorico. */
	final ApportoCalorico	apportoCalorico;

	/**
	 * Instantiates a new apporto finish listener.
	 * 
	 * @param apportoCalorico
	 *            the apporto calorico
	 */
	ApportoFinishListener(ApportoCalorico apportoCalorico)
	{
		this.apportoCalorico = apportoCalorico;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		// Se viene azionato il bottone per la chiusura dell'activity, la 
        // activity corrente viene terminata facendo ritornare alla activity 
        // precedente
		apportoCalorico.finish();
	}
}
