/*
 * Dispatches taps on the nutrient screen's popup menu items to the matching open or share method
 * of the nutrient details activity, reached through the owning NutrientMenuClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class NutrientMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final NutrientMenuClickListener nutrientMenuOwner;

    NutrientMenuItemListener(NutrientMenuClickListener nutrientMenuOwner) {
        this.nutrientMenuOwner = nutrientMenuOwner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Ids outside the five cases are ignored, yet true is still returned, so every click
        // counts as handled and is not passed on to other handlers.
        switch (item.getItemId()) {
            case R.id.profili:
                this.nutrientMenuOwner.nutrientActivity.openProfiles();
                break;
            case R.id.strumenti:
                this.nutrientMenuOwner.nutrientActivity.openTools();
                break;
            case R.id.guida:
                this.nutrientMenuOwner.nutrientActivity.openGuide();
                break;
            case R.id.info:
                this.nutrientMenuOwner.nutrientActivity.openInfo();
                break;
            case R.id.condividiApp:
                this.nutrientMenuOwner.nutrientActivity.shareApp();
                break;
        }
        return true;
    }
}
