/*
 * Opens the Profili screen from a Home click, using a plain intent that carries no extras.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class HomeProfilesClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeProfilesClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		Intent launchActivity = new Intent(home, Profili.class);
		home.startActivity(launchActivity);
		
	}

}
