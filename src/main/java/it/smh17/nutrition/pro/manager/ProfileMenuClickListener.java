/*
 * Shows a popup menu anchored to the tapped view, filled from the menu_configurazione resource,
 * and routes item taps to ProfileMenuItemListener. A new PopupMenu and a new listener are built on
 * every tap.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class ProfileMenuClickListener implements View.OnClickListener {

    final ConfigurazioneProfilo profileActivity;

    ProfileMenuClickListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.profileActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_configurazione, popup.getMenu());

        popup.setOnMenuItemClickListener(new ProfileMenuItemListener(this));

        popup.show();
    }
}
