/*
 * Each click inflates R.menu.menu_nutrienti into a new PopupMenu anchored at the tapped view and
 * hands item clicks to a FoodMenuItemListener, which reaches Alimenti through this listener's
 * activity field.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class FoodMenuListener implements View.OnClickListener {
    final Alimenti activity;

    FoodMenuListener(Alimenti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pm = new PopupMenu(activity, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_nutrienti, pm.getMenu());
        pm.setOnMenuItemClickListener(new FoodMenuItemListener(this));
        pm.show();
    }
}
