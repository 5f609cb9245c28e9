package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * The Class ApportoPopupItemListener implementa OnMenuItemClickListener per il
 * click degli elementi del menu in ApportoCalorico.
 */
class ApportoPopupItemListener implements PopupMenu.OnMenuItemClickListener
{

	/** The popup listener. */
	final ApportoPopupListener	popupListener;

	/**
	 * Instantiates a new apporto popup item listener.
	 * 
	 * @param popupListener
	 *            the popup listener
	 */
	ApportoPopupItemListener(ApportoPopupListener popupListener)
	{
		this.popupListener = popupListener;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.PopupMenu.OnMenuItemClickListener#onMenuItemClick(android
	 * .view.MenuItem)
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		// Viene fatta partire l'activity corrispondente al click dell'elemento
		switch (item.getItemId())
		{
		// Each id must also be in menu_principale, which this popup inflates; ids not in this
		// switch are ignored.
		case R.id.profili:
			popupListener.apportoCalorico.openProfiles();
			break;

		case R.id.strumenti:
			popupListener.apportoCalorico.openTools();
			break;

		case R.id.guida:
			popupListener.apportoCalorico.openGuide();
			break;

		case R.id.info:
			popupListener.apportoCalorico.openInfo();
			break;

		case R.id.condividiApp:
			popupListener.apportoCalorico.shareApp();
			break;

		default:
			break;
		}
		// Returning true even for unknown items marks every click as handled.
		return true;
	}
}
