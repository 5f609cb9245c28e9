/*
 * Maps each menu_principale item id to the matching Dieta method: profiles, tools, guide, info or
 * share app. Unknown ids do nothing.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class DietaMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final DietaMenuClickListener dietaMenu;

    DietaMenuItemListener(DietaMenuClickListener dietaMenu) {
        this.dietaMenu = dietaMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.profili:
                dietaMenu.dieta.openProfiles();
                break;
            case R.id.strumenti:
                dietaMenu.dieta.openTools();
                break;
            case R.id.guida:
                dietaMenu.dieta.openGuide();
                break;
            case R.id.info:
                dietaMenu.dieta.openInfo();
                break;
            case R.id.condividiApp:
                dietaMenu.dieta.shareApp();
                break;
        }
        // True is returned for every item, handled or not, so the click is never passed on.
        return true;
    }
}
