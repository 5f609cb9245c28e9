/*
 * Click handler that calls finish() on the TargetCalorieDieta activity, closing that screen and
 * removing it from the back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CalorieTargetCloseListener implements View.OnClickListener {
    final TargetCalorieDieta activity;

    CalorieTargetCloseListener(TargetCalorieDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
