package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Delegates the secondary action to Home's app sharing.
 */
class HomeSecondaryActionClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeSecondaryActionClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		home.shareApp();
		
	}

}
