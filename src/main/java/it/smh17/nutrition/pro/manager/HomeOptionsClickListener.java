/*
 * Opens Home's options menu when the bound view is clicked.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class HomeOptionsClickListener implements View.OnClickListener {
    final Home home;

    HomeOptionsClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.openOptionsMenu();
    }
}
