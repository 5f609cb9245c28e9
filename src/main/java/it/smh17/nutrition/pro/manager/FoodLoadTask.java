/*
 * Runs one load for the Alimenti activity through AsyncTask's callbacks: onPreExecute stores a
 * dialog in activity.progressDialog, doInBackground posts a FoodLoadRunnable to the UI thread, and
 * onPostExecute dismisses that same dialog.
 */
package it.smh17.nutrition.pro.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Shows a progress dialog while the nutrients of the selected category load.
 */
class FoodLoadTask extends AsyncTask<String, Integer, Void> {
    final Alimenti activity;

    FoodLoadTask(Alimenti activity) {
        this.activity = activity;
    }

    protected Void loadCategory(String... params) {
        try {
            // Because the work is posted through runOnUiThread, the activity's loadCategory runs
            // on the main thread rather than the worker thread. Any exception thrown while posting
            // is discarded, and null is returned in every case.
            activity.runOnUiThread(new FoodLoadRunnable(this));
        } catch (Exception e) {
        }
        return null;
    }

    protected void onCategoryLoaded(Void result) {
        activity.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(String... params) {
        return loadCategory(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onCategoryLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getResources().getString(R.string.caricamento_dati));
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
    }
}
