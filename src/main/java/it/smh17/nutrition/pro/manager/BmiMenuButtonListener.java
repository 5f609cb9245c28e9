package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Gestore del click sul tasto menu nella
 * schermata di calcolo del BMI.
 */
class BmiMenuButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo del BMI.
	 */
	final CalcoloBMI activity;

	/**
	 * Costruttore di {@link BmiMenuButtonListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiMenuButtonListener(CalcoloBMI bmi){
		activity = bmi;
	}

	/**
	 * Mostra il menu popup.
	 */
	@Override
	public void onClick(View v) {
		// A new popup is built on every click and anchored to the button that was pressed.
		PopupMenu mainMenu = new PopupMenu(activity, v);
		MenuInflater menuInflater = mainMenu.getMenuInflater();
		menuInflater.inflate(R.menu.menu_principale, mainMenu.getMenu());
		// The popup handler reaches the activity through this listener's activity field.
		mainMenu.setOnMenuItemClickListener(new BmiPopupMenuListener(this));
		mainMenu.show();
	}

}
