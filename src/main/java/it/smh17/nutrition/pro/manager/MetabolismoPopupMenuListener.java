/*
 * Routes popup menu item taps to the matching method of the activity held by the owning
 * MetabolismoMenuButtonListener; the profiles item calls openProfile there.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class MetabolismoPopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    final MetabolismoMenuButtonListener menuHost;

    MetabolismoPopupMenuListener(MetabolismoMenuButtonListener menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unknown ids fall through without any action, and true is returned for every item,
        // marking each click as consumed.
        switch (item.getItemId()) {
            case R.id.profili:
                menuHost.activity.openProfile();
                break;
            case R.id.strumenti:
                menuHost.activity.openTools();
                break;
            case R.id.guida:
                menuHost.activity.openGuide();
                break;
            case R.id.info:
                menuHost.activity.openInfo();
                break;
            case R.id.condividiApp:
                menuHost.activity.shareApp();
                break;
        }
        return true;
    }
}
