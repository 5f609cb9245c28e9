/*
 * Runs a new NutrientiLoadTask on each click, since an AsyncTask can execute only once. With
 * launchSelector at 0, this reloads all nutrients.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientiResetClickListener
implements View.OnClickListener {
	
	final Nutrienti nutrienti;
	
	NutrientiResetClickListener(Nutrienti nutrienti) {
		super();
		this.nutrienti = nutrienti;
	 }

	@Override
	public void onClick(View view) {
		
		new NutrientiLoadTask(nutrienti).execute();
		
	}

}
