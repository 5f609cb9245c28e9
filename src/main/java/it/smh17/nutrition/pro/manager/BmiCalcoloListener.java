package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * The Class BmiCalcoloListener implementa OnClickListener per il bottone
 * "Calcola I.M.C." in BMI.
 */
class BmiCalcoloListener implements View.OnClickListener
{

	/** The bmi. */
	final BMI	bmi;

	/**
	 * Instantiates a new bmi calcolo listener.
	 * 
	 * @param bmi
	 *            the bmi
	 */
	BmiCalcoloListener(BMI bmi)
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
		// Apertura dell'activity "CalcoloBMI" al click del bottone
		Intent intentCalcolaBmi = new Intent(bmi, CalcoloBMI.class);
		bmi.startActivity(intentCalcolaBmi);
	}
}
