/*
 * Opens Nutrienti's options menu on click, which is separate from the filter popup of
 * NutrientiMenuClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientiOptionsMenuClickListener 
implements View.OnClickListener {

	final Nutrienti activity;
	
	NutrientiOptionsMenuClickListener(Nutrienti activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.openOptionsMenu();
	}
}
