package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

/**
 * The Class BmiHomeListener implementa OnClickListener per il logo in BMI.
 */
class BmiHomeListener implements View.OnClickListener
{

	/** The bmi. */
	final BMI	bmi;

	/**
	 * Instantiates a new bmi home listener.
	 * 
	 * @param bmi
	 *            the bmi
	 */
	BmiHomeListener(BMI bmi)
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
		// Apertura dell'activity "Home" al click del logo
		Intent intentHome = new Intent(bmi, Home.class);
		bmi.startActivity(intentHome);
	}
}
