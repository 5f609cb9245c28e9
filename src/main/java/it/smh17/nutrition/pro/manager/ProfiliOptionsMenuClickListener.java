package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Opens Profili's options menu on click, which is separate from the popup built by
 * ProfiliMenuClickListener.
 */
class ProfiliOptionsMenuClickListener 
implements View.OnClickListener {

	final Profili activity;
	
	ProfiliOptionsMenuClickListener(Profili activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.openOptionsMenu();
	}
}
