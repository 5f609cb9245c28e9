/*
 * Closes the Home activity by calling finish on it when its exit view is clicked.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class HomeExitClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeExitClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		home.finish();
		
	}

}
