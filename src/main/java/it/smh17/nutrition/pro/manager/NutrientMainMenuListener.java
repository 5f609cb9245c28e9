/*
 * Each click inflates R.menu.menu_principale into a new PopupMenu anchored at the tapped view and
 * hands item clicks to a NutrientMainMenuItemListener built with this listener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class NutrientMainMenuListener implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientMainMenuListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pm = new PopupMenu(activity, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, pm.getMenu());
        pm.setOnMenuItemClickListener(new NutrientMainMenuItemListener(this));
        pm.show();
    }
}
