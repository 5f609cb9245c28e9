package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Gestore del click sul tasto menù
 * nella schermata di calcolo delle calorie.
 */
class CalorieMenuButtonListener implements View.OnClickListener {

	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;

	/**
	 * COstruttore di {@link CalorieMenuButtonListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieMenuButtonListener(CalcoloCalorie calorie){
		activity = calorie;
	}

	/**
	 * Apre il menù.
	 */
	@Override
	public void onClick(View v) {
		// A new popup is built on every click and anchored to the button that was pressed.
		PopupMenu mainMenu = new PopupMenu(activity, v);
		MenuInflater menuInflater = mainMenu.getMenuInflater();
		menuInflater.inflate(R.menu.menu_principale, mainMenu.getMenu());
		// The handler gets this listener so it can reach the calorie activity through the activity
		// field.
		mainMenu.setOnMenuItemClickListener(new CaloriePopupMenuListener(this));
		mainMenu.show();
	}

}
