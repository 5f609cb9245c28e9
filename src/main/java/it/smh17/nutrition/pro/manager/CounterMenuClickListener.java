/*
 * Shows a popup menu anchored to the tapped view, filled from the menu_principale resource, and
 * routes item taps to CounterMenuItemListener. A new PopupMenu and a new listener are built on
 * every tap.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class CounterMenuClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    CounterMenuClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.counterActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());

        popup.setOnMenuItemClickListener(new CounterMenuItemListener(this));

        popup.show();
    }
}
