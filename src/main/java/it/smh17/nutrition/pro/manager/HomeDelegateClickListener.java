package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Delegates to the Home tools screen.
 */
class HomeDelegateClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeDelegateClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		home.openStrumenti();
		
	}

}
