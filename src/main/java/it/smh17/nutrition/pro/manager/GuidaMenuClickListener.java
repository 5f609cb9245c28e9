/*
 * Shows a popup anchored to the clicked view. It is filled from menu_guida rather than
 * menu_principale, with choices routed to GuidaMenuItemListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class GuidaMenuClickListener implements View.OnClickListener {
    final Guida guida;

    GuidaMenuClickListener(Guida guida) {
        this.guida = guida;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(guida, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_guida, popup.getMenu());
        popup.setOnMenuItemClickListener(new GuidaMenuItemListener(this));
        popup.show();
    }
}
