/*
 * Maps each menu_principale item id to the matching DietaAlimenti method: profiles, tools, guide,
 * info or share app. It reaches the activity through the click listener that created the popup. An
 * id with no case does nothing.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class DietaAlimentiMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final DietaAlimentiMenuClickListener dietaAlimentiMenu;

    DietaAlimentiMenuItemListener(DietaAlimentiMenuClickListener dietaAlimentiMenu) {
        this.dietaAlimentiMenu = dietaAlimentiMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.profili:
                dietaAlimentiMenu.dietaAlimenti.openProfiles();
                break;
            case R.id.strumenti:
                dietaAlimentiMenu.dietaAlimenti.openTools();
                break;
            case R.id.guida:
                dietaAlimentiMenu.dietaAlimenti.openGuide();
                break;
            case R.id.info:
                dietaAlimentiMenu.dietaAlimenti.openInfo();
                break;
            case R.id.condividiApp:
                dietaAlimentiMenu.dietaAlimenti.shareApp();
                break;
        }
        // True is returned for every item, including ids without a case, so the click always
        // counts as handled.
        return true;
    }
}
