/*
 * Click handler that calls finish() on the AlimentiNutriente activity, closing that screen and
 * removing it from the back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientCloseListener implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientCloseListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
