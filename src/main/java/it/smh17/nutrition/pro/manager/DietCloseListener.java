/*
 * Click handler that calls finish() on the TargetDieta activity, closing that screen and removing
 * it from the back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietCloseListener implements View.OnClickListener {
    final TargetDieta activity;

    DietCloseListener(TargetDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
