package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Gestore del click sul tasto menù della
 * schermata di calcolo del metabolismo.
 */
class MetabolismoMenuButtonListener implements View.OnClickListener {
	
	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;

	/**
	 * Costruttore di {@link MetabolismoMenuButtonListener}.
	 * @param metabolismo schermata di calcolo del metabolismo.
	 */
	MetabolismoMenuButtonListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}

	/**
	 * Mostra il menù popup.
	 */
	@Override
	public void onClick(View v) {
		PopupMenu mainMenu = new PopupMenu(activity, v);
		MenuInflater menuInflater = mainMenu.getMenuInflater();
		menuInflater.inflate(R.menu.menu_principale, mainMenu.getMenu());
		// Unlike the other screens, item clicks here go to MetabolismoPopupMenuListener, which receives
		// this listener.
		mainMenu.setOnMenuItemClickListener(new MetabolismoPopupMenuListener(this));
		mainMenu.show();
	}

}
