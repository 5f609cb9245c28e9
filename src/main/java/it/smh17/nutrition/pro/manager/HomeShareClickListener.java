/*
 * Forwards the click to Home.shareApp, which does the work, and ignores the view argument.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Shares the app from Home.
 */
class HomeShareClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeShareClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		home.shareApp();
		
	}

}
