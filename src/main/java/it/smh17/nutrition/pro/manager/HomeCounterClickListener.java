/*
 * Routes a Home button click to one of two screens, depending on a stored boolean preference that
 * is read again on every click.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

class HomeCounterClickListener
implements View.OnClickListener {
	
	final Home home;
	
	HomeCounterClickListener(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void onClick(View view) {
		
		// The preference is read on each click rather than cached, and the result is also written
		// to home.rememberChoice. A missing key counts as false, which leads to TargetDieta.
		home.rememberChoice = PreferenceManager.getDefaultSharedPreferences(home.getBaseContext()).getBoolean("RicordaSceltaDieta", false);
		
		if (home.rememberChoice == true) {
			
			Intent launchCounter = new Intent(home, ContatoreCalorie.class);
			launchCounter.putExtra("ContatoreCalorie", true);
			home.startActivity(launchCounter);
		} 
		
		else {
			
			Intent launchTarget = new Intent(home, TargetDieta.class);
			launchTarget.putExtra("ContatoreCalorie", true);
			home.startActivity(launchTarget);
		}
	}

}
