package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The Class BmiPopupListener implementa OnClickListener per l'apertura del menu
 * a tendina in BMI.
 */
class BmiPopupListener implements View.OnClickListener
{

	/** The bmi. */
	final BMI		bmi;

	/**
	 * Instantiates a new bmi popup listener.
	 * 
	 * @param bmi
	 *            the bmi
	 */
	BmiPopupListener(BMI bmi)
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
		// PopupMenu needs API 11; the popup is anchored to the clicked view.
		PopupMenu popup = new PopupMenu(bmi, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_bmi, popup.getMenu());
		// Listener per il click di un elemento del menu secondario
		popup.setOnMenuItemClickListener(new BmiResultMenuListener(this));

		popup.show();
	}
}
