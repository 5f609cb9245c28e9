/*
 * Dispatches taps on the counter's popup menu items to the matching open or share method of the
 * calorie counter activity, reached through the owning CounterMenuClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class CounterMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final CounterMenuClickListener counterMenuOwner;

    CounterMenuItemListener(CounterMenuClickListener counterMenuOwner) {
        this.counterMenuOwner = counterMenuOwner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Ids outside the five cases are ignored, yet true is still returned, so every click
        // counts as handled and is not passed on to other handlers.
        switch (item.getItemId()) {
            case R.id.profili:
                this.counterMenuOwner.counterActivity.openProfiles();
                break;
            case R.id.strumenti:
                this.counterMenuOwner.counterActivity.openTools();
                break;
            case R.id.guida:
                this.counterMenuOwner.counterActivity.openGuide();
                break;
            case R.id.info:
                this.counterMenuOwner.counterActivity.openInfo();
                break;
            case R.id.condividiApp:
                this.counterMenuOwner.counterActivity.shareApp();
                break;
        }
        return true;
    }
}
