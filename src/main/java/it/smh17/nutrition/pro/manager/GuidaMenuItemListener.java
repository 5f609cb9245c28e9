/*
 * Maps menu_guida item ids to Guida methods. There is no guide entry, since this is the guide
 * screen. The resetta entry calls resetAndOpenConfig. Unknown ids do nothing, and true is returned
 * for every item.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class GuidaMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final GuidaMenuClickListener guidaMenu;

    GuidaMenuItemListener(GuidaMenuClickListener guidaMenu) {
        this.guidaMenu = guidaMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.profili:
                guidaMenu.guida.openProfiles();
                break;
            case R.id.strumenti:
                guidaMenu.guida.openTools();
                break;
            case R.id.info:
                guidaMenu.guida.openInfo();
                break;
            case R.id.condividiApp:
                guidaMenu.guida.shareApp();
                break;
            case R.id.resetta:
                guidaMenu.guida.resetAndOpenConfig();
                break;
        }
        return true;
    }
}
