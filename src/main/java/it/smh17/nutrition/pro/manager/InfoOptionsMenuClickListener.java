/*
 * Opens Info's standard options menu on click, which is separate from the popup shown by
 * InfoMenuClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class InfoOptionsMenuClickListener 
implements View.OnClickListener {

	final Info info;
	
	InfoOptionsMenuClickListener(Info info) {
		super();
		this.info = info;
	}

	@Override
	public void onClick(View view) {

		info.openOptionsMenu();
	}
}
