/*
 * Handles the menu_principale popup on AlimentiNutriente. The five menu ids map here to
 * openProfiles, openTools, shareApp, openGuide and openInfo, reached through owner.activity.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class NutrientMainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final NutrientMainMenuListener owner;

    NutrientMainMenuItemListener(NutrientMainMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                owner.activity.openProfiles();
                break;
            case R.id.strumenti:
                owner.activity.openTools();
                break;
            case R.id.condividiApp:
                owner.activity.shareApp();
                break;
            case R.id.guida:
                owner.activity.openGuide();
                break;
            case R.id.info:
                owner.activity.openInfo();
                break;
            default:
                break;
        }
        // Returns true for every item, including ids that fall to the default branch, so each
        // click counts as consumed.
        return true;
    }
}
