/*
 * Click handler that asks the Strumenti activity to show its options menu through
 * openOptionsMenu().
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class ToolsOptionsListener implements View.OnClickListener {
    final Strumenti activity;

    ToolsOptionsListener(Strumenti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openOptionsMenu();
    }
}
