/*
 * Shows an indeterminate progress dialog, posts a view refresh to the UI thread from the
 * background step, then dismisses the dialog. The dialog lives in the activity's progressDialog
 * field, which onPostExecute reads back, so that field must not be replaced while the task runs.
 */
package it.smh17.nutrition.pro.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class LoadDataTask extends AsyncTask<String, Integer, Void> {

    final ContatoreCalorie counterActivity;

    LoadDataTask(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    protected void onPreExecute() {
        this.counterActivity.progressDialog = new ProgressDialog(this.counterActivity);
        this.counterActivity.progressDialog.setMessage(this.counterActivity.getResources().getString(R.string.caricamento_dati));
        this.counterActivity.progressDialog.setIndeterminate(true);

        // Consenti di annullare la finestra di caricamento.
        this.counterActivity.progressDialog.setCancelable(true);
        this.counterActivity.progressDialog.show();
    }

    @Override
    protected Void doInBackground(final String ... params) {

        try {
            // refreshView works on views, so it is handed to the UI thread instead of being called
            // from this background thread.
            this.counterActivity.runOnUiThread(new LoadDataRunnable(this));

        } catch (Exception e) {
            // nessun comportamento specificato.
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void unused) {
        // Chiudi la finestra di dialogo del caricamento.
        this.counterActivity.progressDialog.dismiss();
    }
}
