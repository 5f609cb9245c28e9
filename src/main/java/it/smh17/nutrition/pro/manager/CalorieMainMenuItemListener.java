/*
 * Sends clicks from the menu_principale popup opened by CalorieMainMenuListener to the matching
 * TargetCalorieDieta method, reaching the activity through the owner's activity field.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class CalorieMainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final CalorieMainMenuListener owner;

    CalorieMainMenuItemListener(CalorieMainMenuListener owner) {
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
        // Returns true for every item, including ids that fall to the default branch, so each
        // click is reported as consumed.
        return true;
    }
}
