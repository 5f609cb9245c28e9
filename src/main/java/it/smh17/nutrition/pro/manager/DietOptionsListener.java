/*
 * Click handler that asks the TargetDieta activity to show its options menu through
 * openOptionsMenu().
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietOptionsListener implements View.OnClickListener {
    final TargetDieta activity;

    DietOptionsListener(TargetDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openOptionsMenu();
    }
}
