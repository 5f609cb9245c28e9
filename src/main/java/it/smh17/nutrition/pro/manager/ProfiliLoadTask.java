/*
 * Shows a progress dialog, posts ProfiliLoadRunnable from the background step to the UI thread,
 * then dismisses the dialog in onPostExecute.
 */
package it.smh17.nutrition.pro.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class ProfiliLoadTask
extends AsyncTask<String, Void, Void> {

	final Profili profili;
	
	ProfiliLoadTask(Profili profili) {
		super();
		this.profili = profili;
	}

	protected Void loadInBackground(String... params) {

		try {

			// The loading itself happens on the UI thread, and this step only queues it.
			// Exceptions are dropped.
			profili.runOnUiThread(new ProfiliLoadRunnable(this));

		} catch (Exception e) {
		}

		return null;
	}

	protected void finishLoading(Void result) {

		profili.progressDialog.dismiss();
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

		// A new dialog is stored on profili for each run, and finishLoading dismisses whichever
		// dialog that field holds.
		profili.progressDialog = new ProgressDialog(profili);
		profili.progressDialog.setMessage(profili.getResources().getString(R.string.caricamento_dati));
		profili.progressDialog.setIndeterminate(true);
		profili.progressDialog.setCancelable(true);
		profili.progressDialog.show();

	}

}
