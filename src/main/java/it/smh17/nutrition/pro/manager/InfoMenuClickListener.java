/*
 * Shows the shared main popup menu anchored to the clicked view and hands item choices to
 * InfoMenuItemClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class InfoMenuClickListener
implements View.OnClickListener {

    final Info activity;

    InfoMenuClickListener(Info activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());
        // A new item listener is built on each click, and it reaches Info through this listener's
        // activity field.
        popup.setOnMenuItemClickListener(new InfoMenuItemClickListener(this));
        popup.show();
    }

}
