package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Opens the activity's options menu when the menu button is tapped.
 */
class MetabolismMenuClickListener implements View.OnClickListener {

    final CalcoloMetabolismo metabolismActivity;

    MetabolismMenuClickListener(CalcoloMetabolismo metabolismActivity) {
        this.metabolismActivity = metabolismActivity;
    }

    @Override
    public void onClick(View v) {
        metabolismActivity.openOptionsMenu();
    }
}
