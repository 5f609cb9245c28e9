/*
 * Opens the options menu of the metabolism calculation activity by calling its openOptionsMenu
 * directly whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class MetabolismoOptionsButtonListener implements View.OnClickListener {

    final CalcoloMetabolismo metabolismActivity;

    MetabolismoOptionsButtonListener(CalcoloMetabolismo metabolismActivity) {
        this.metabolismActivity = metabolismActivity;
    }

    @Override
    public void onClick(View v) {
        metabolismActivity.openOptionsMenu();
    }
}
