package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestore delle voci del menu popup.
 */
class CaloriePopupMenuListener implements PopupMenu.OnMenuItemClickListener {

	/**
	 * Gestore del click sul tasto
	 * menu della schermata di calcolo
	 * delle calorie.
	 */
	final CalorieMenuButtonListener opener;

	/**
	 * Costruttore di {@link CaloriePopupMenuListener}.
	 * @param menuButtonListener listener del tasto shortcut per
	 * il menu
	 */
	CaloriePopupMenuListener(CalorieMenuButtonListener menuButtonListener){
		opener = menuButtonListener;
	}

	/**
	 * Esegue l'operazione legata alla voce del
	 * menu scelta.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// This is the same main menu as the BMI screen, with app sharing. Every item ends in a
		// break.
		switch (item.getItemId()) {
		case R.id.profili:
			opener.activity.openProfile();
			break;
		case R.id.strumenti:
			opener.activity.openTools();
			break;
		case R.id.guida:
			opener.activity.openGuide();
			break;
		case R.id.info:
			opener.activity.openInfo();
			break;
		case R.id.condividiApp:
			opener.activity.shareApp();
			break;
		default:
			break;
		}
		// True is returned for every item, the default case included, so the click counts as
		// handled.
		return true;
	}

}
