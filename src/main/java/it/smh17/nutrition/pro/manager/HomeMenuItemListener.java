/*
 * Maps the menu_principale ids to Home's own navigation methods. The ids match the other screens'
 * menus, but the method names here differ from theirs (openProfili, openStrumenti, openGuida).
 * Unknown ids do nothing.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class HomeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final HomeMenuClickListener homeMenu;

    HomeMenuItemListener(HomeMenuClickListener homeMenu) {
        this.homeMenu = homeMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) { //// Gestione del pulsante di Menu, utente selezionerà un'opzione
            case R.id.profili:
                homeMenu.home.openProfili();
                break;
            case R.id.strumenti:
                homeMenu.home.openStrumenti();
                break;
            case R.id.guida:
                homeMenu.home.openGuida();
                break;
            case R.id.info:
                homeMenu.home.openInfo();
                break;
            case R.id.condividiApp:
                homeMenu.home.shareApp();
                break;
        }
        // True is returned for every item, so the click is always treated as handled.
        return true;
    }
}
