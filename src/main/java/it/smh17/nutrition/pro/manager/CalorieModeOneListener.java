/*
 * Stores 1 in the static TargetCalorieDieta.target, which every instance shares, then passes that
 * same value to openApportoCalorico.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CalorieModeOneListener implements View.OnClickListener {
    final TargetCalorieDieta activity;

    CalorieModeOneListener(TargetCalorieDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCalorieDieta.target = 1;
        activity.openApportoCalorico(TargetCalorieDieta.target);
    }
}
