/*
 * Each click inflates R.menu.menu_strumenti into a new PopupMenu anchored at the tapped view and
 * routes item clicks to a ToolsMenuItemListener, which reaches Strumenti through this listener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class ToolsMenuListener implements View.OnClickListener {
    final Strumenti activity;

    ToolsMenuListener(Strumenti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pm = new PopupMenu(activity, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_strumenti, pm.getMenu());
        pm.setOnMenuItemClickListener(new ToolsMenuItemListener(this));
        pm.show();
    }
}
