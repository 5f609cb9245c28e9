/*
 * Starts the Alimenti screen from Home on click, with no extras.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class HomeAlimentiClickListener implements View.OnClickListener {
    final Home home;

    HomeAlimentiClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, Alimenti.class);
        home.startActivity(intent);
    }
}
