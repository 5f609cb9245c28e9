/*
 * Wraps a Nutrienti load in a progress dialog. onPreExecute shows the dialog, the background step
 * posts NutrientiLoadRunnable to the UI thread, and onPostExecute dismisses the dialog and resets
 * launchSelector.
 */
package it.smh17.nutrition.pro.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class NutrientiLoadTask
extends AsyncTask<String, Void, Void> {

	final Nutrienti nutrienti;
	
	NutrientiLoadTask(Nutrienti nutrienti) {
		super();
		this.nutrienti = nutrienti;
	}

	protected Void loadInBackground(String... params) {

		try {

			// The actual loading happens on the UI thread, and this step only queues it. Any
			// exception is swallowed.
			nutrienti.runOnUiThread(new NutrientiLoadRunnable(this));

		} catch (Exception e) {
		}

		return null;
	}

	protected void finishLoading(Void result) {

		nutrienti.progressDialog.dismiss();
		// Resetting to 0 means the next load without a newly set selector fetches all nutrients.
		Nutrienti.launchSelector = 0;

	}

	@Override
	protected Void doInBackground(String... params) {
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishLoading(result);
	}

	@Override
	protected void onPreExecute() {

		nutrienti.progressDialog = new ProgressDialog(nutrienti);
		nutrienti.progressDialog.setMessage(nutrienti.getResources().getString(R.string.caricamento_dati));
		nutrienti.progressDialog.setIndeterminate(true);
		nutrienti.progressDialog.setCancelable(true);
		nutrienti.progressDialog.show();

	}

}
