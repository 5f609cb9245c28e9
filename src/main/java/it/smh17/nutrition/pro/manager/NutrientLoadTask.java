/*
 * Runs one food load for AlimentiNutriente. onPreExecute shows a progress dialog, and
 * doInBackground posts a NutrientLoadRunnable to the UI thread. onPostExecute then dismisses the
 * dialog and may show an alert specific to the nutrient.
 */
package it.smh17.nutrition.pro.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

class NutrientLoadTask extends AsyncTask<String, Integer, Void> {
    final AlimentiNutriente activity;

    NutrientLoadTask(AlimentiNutriente activity) {
        this.activity = activity;
    }

    protected Void loadFoods(String... params) {
        try {
            // loadFoods therefore runs on the main thread. An exception thrown while posting is
            // discarded, and the method still returns null.
            activity.runOnUiThread(new NutrientLoadRunnable(this));
        } catch (Exception e) {
        }
        return null;
    }

    protected void onFoodsLoaded(Void result) {
        activity.progressDialog.dismiss();

        // The Omega 3 alert needs vegetarianDiet above 0 and the exact name "Omega 3". The Vitamin
        // A note matches either "Vitamina A" or "Vitamin A". The names differ, so at most one
        // alert shows per load.
        if (AlimentiNutriente.vegetarianDiet > 0) {
            if (AlimentiNutriente.nutrientName.equals("Omega 3")) {
                AlertDialogs.showOmega3Alert(activity);
            }
        }

        if (AlimentiNutriente.nutrientName.equals("Vitamina A") ||
            AlimentiNutriente.nutrientName.equals("Vitamin A")) {
            AlertDialogs.showVitaminANoteAlert(activity);
        }
    }

    @Override
    protected Void doInBackground(String... params) {
        return loadFoods(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onFoodsLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created here and stored on the activity so onFoodsLoaded can dismiss
        // it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getResources().getString(R.string.caricamento_dati));
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
    }
}
