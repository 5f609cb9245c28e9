/*
 * Shows the nutrient filter popup menu (not the main one) anchored to the clicked view, and routes
 * choices to NutrientiMenuItemClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class NutrientiMenuClickListener
implements View.OnClickListener {

    final Nutrienti activity;

    NutrientiMenuClickListener(Nutrienti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_nutrienti, popup.getMenu());
        // Created on each click, this listener reaches Nutrienti through this object's activity
        // field.
        popup.setOnMenuItemClickListener(new NutrientiMenuItemClickListener(this));
        popup.show();
    }

}
