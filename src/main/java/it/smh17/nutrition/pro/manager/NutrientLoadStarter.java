/*
 * Each click starts a new NutrientLoadTask, since an AsyncTask instance can be executed only once.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientLoadStarter implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientLoadStarter(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new NutrientLoadTask(activity).execute();
    }
}
