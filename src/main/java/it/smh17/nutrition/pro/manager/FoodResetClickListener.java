/*
 * Starts a new FoodLoadTask for the foods activity on each tap, with an empty parameter array; a
 * fresh task is needed because an AsyncTask instance can be executed only once.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class FoodResetClickListener implements View.OnClickListener {

    final Alimenti foodsActivity;

    FoodResetClickListener(Alimenti foodsActivity) {
        this.foodsActivity = foodsActivity;
    }

    @Override
    public void onClick(View v) {
        new FoodLoadTask(this.foodsActivity).execute(new String[0]);
    }
}
