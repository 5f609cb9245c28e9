/*
 * Asks the calorie counter activity to open its options menu, through openOptionsMenu, whenever
 * the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CounterOptionsClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    CounterOptionsClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        this.counterActivity.openOptionsMenu();
    }
}
