/*
 * Shows a popup anchored to the clicked view and filled from menu_principale. Choices go to
 * DietaMenuItemListener, which reaches Dieta through this object's dieta field.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class DietaMenuClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaMenuClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(dieta, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());
        popup.setOnMenuItemClickListener(new DietaMenuItemListener(this));
        popup.show();
    }
}
