/*
 * Closes the calorie counter activity by calling finish on it whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CloseCounterClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    CloseCounterClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        this.counterActivity.finish();
    }
}
