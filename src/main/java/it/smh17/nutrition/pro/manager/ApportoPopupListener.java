package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The Class ApportoPopupListener implementa OnClickListener per l'apertura del
 * menu secondario in ApportoCalorico.
 */
class ApportoPopupListener implements View.OnClickListener
{

	/** The apporto calorico. */
	final ApportoCalorico	apportoCalorico;

	/**
	 * Instantiates a new apporto popup listener.
	 * 
	 * @param apportoCalorico
	 *            the apporto calorico
	 */
	ApportoPopupListener(ApportoCalorico apportoCalorico)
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
		// PopupMenu needs API 11, so this listener is for the branch that runs on API 11 and
		// above; the popup is anchored to the clicked view.
		PopupMenu popup = new PopupMenu(apportoCalorico, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_principale, popup.getMenu());
		// Listener per il click di un elemento del menu secondario
		popup.setOnMenuItemClickListener(new ApportoPopupItemListener(this));

		popup.show();
	}
}
