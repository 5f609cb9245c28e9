package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * The Class BmiFinishListener implementa OnClickListener per il bottone
 * Indietro in BMI.
 */
class BmiFinishListener implements View.OnClickListener
{

	/** The bmi. */
	final BMI	bmi;

	/**
	 * Instantiates a new bmi finish listener.
	 * 
	 * @param bmi
	 *            the bmi
	 */
	BmiFinishListener(BMI bmi)
	{
		this.bmi = bmi;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		// Se viene azionato il bottone per la chiusura dell'activity, la 
        // activity corrente viene terminata facendo ritornare alla activity 
        // precedente
		bmi.finish();
	}
}
