/*
 * Forwards clicks from the menu_principale popup opened by DietMainMenuListener to the matching
 * TargetDieta method, reaching the activity through owner.activity.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class DietMainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final DietMainMenuListener owner;

    DietMainMenuItemListener(DietMainMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                owner.activity.openProfili();
                break;
            case R.id.strumenti:
                owner.activity.openStrumenti();
                break;
            case R.id.condividiApp:
                owner.activity.condividiApp();
                break;
            case R.id.guida:
                owner.activity.openGuida();
                break;
            case R.id.info:
                owner.activity.openInfo();
                break;
            default:
                break;
        }
        // Returns true for all items, so an id that the switch ignores still counts as consumed.
        return true;
    }
}
