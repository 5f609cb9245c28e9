/*
 * Stores 2 in the static TargetCalorieDieta.target, which every instance shares, then passes that
 * same value to openApportoCalorico.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CalorieModeTwoListener implements View.OnClickListener {
    final TargetCalorieDieta activity;

    CalorieModeTwoListener(TargetCalorieDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCalorieDieta.target = 2;
        activity.openApportoCalorico(TargetCalorieDieta.target);
    }
}
