/*
 * Each click builds a new PopupMenu anchored at the tapped view, fills it from
 * R.menu.menu_principale and hands item clicks to a CalorieMainMenuItemListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class CalorieMainMenuListener implements View.OnClickListener {
    final TargetCalorieDieta activity;

    CalorieMainMenuListener(TargetCalorieDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pm = new PopupMenu(activity, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, pm.getMenu());
        // Passing this lets the item listener reach the activity through owner.activity.
        pm.setOnMenuItemClickListener(new CalorieMainMenuItemListener(this));
        pm.show();
    }
}
