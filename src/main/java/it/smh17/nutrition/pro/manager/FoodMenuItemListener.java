/*
 * Sends clicks in the menu_nutrienti popup to one of four Alimenti methods: showVitamins,
 * showMinerals, showOtherNutrients or showAllNutrients.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class FoodMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FoodMenuListener owner;

    FoodMenuItemListener(FoodMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.soloVitamine:
                owner.activity.showVitamins();
                break;
            case R.id.soloMinerali:
                owner.activity.showMinerals();
                break;
            case R.id.altriElementi:
                owner.activity.showOtherNutrients();
                break;
            case R.id.tutto:
                owner.activity.showAllNutrients();
                break;
        }
        // There is no default case, so an unrecognised id calls nothing but still returns true and
        // marks the click as consumed.
        return true;
    }
}
