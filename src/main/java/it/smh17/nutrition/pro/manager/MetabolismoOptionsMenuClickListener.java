/*
 * Opens Metabolismo's options menu on click, which is separate from the popup built by
 * MetabolismoMenuClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class MetabolismoOptionsMenuClickListener 
implements View.OnClickListener {

	final Metabolismo activity;
	
	MetabolismoOptionsMenuClickListener(Metabolismo activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.openOptionsMenu();
	}
}
