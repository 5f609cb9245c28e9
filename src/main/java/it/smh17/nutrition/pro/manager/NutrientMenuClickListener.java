/*
 * Shows a popup menu anchored to the tapped view, filled from the menu_principale resource, and
 * routes item taps to NutrientMenuItemListener. A new PopupMenu and a new listener are built on
 * every tap.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class NutrientMenuClickListener implements View.OnClickListener {

    final DettagliNutriente nutrientActivity;

    NutrientMenuClickListener(DettagliNutriente nutrientActivity) {
        this.nutrientActivity = nutrientActivity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.nutrientActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());

        popup.setOnMenuItemClickListener(new NutrientMenuItemListener(this));

        popup.show();
    }
}
