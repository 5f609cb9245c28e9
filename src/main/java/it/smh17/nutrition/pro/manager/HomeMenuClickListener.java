/*
 * Shows a popup anchored to the clicked view and filled from menu_principale. Choices go to
 * HomeMenuItemListener, which reaches Home through this object's home field.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class HomeMenuClickListener implements View.OnClickListener {
    final Home home;

    HomeMenuClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(home, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());
        popup.setOnMenuItemClickListener(new HomeMenuItemListener(this));
        popup.show();
    }
}
