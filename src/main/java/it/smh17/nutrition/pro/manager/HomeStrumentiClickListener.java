/*
 * Hands the click to Home.openStrumenti, so any change to how that screen opens belongs there.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Opens the tools screen from Home.
 */
class HomeStrumentiClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeStrumentiClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		home.openStrumenti();
		
	}

}
