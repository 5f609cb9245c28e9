/*
 * Shows a popup menu anchored to the tapped view, filled from the menu_dettagli_profilo resource,
 * and routes item taps to ProfileMenuListener. A new PopupMenu and a new listener are built on
 * every tap.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class ProfileDetailsMenuClickListener implements View.OnClickListener {

    final DettagliProfilo profileActivity;

    ProfileDetailsMenuClickListener(DettagliProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.profileActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_dettagli_profilo, popup.getMenu());

        popup.setOnMenuItemClickListener(new ProfileMenuListener(this));

        popup.show();
    }
}
