/*
 * Sends clicks from the menu_strumenti popup to the Strumenti methods openProfili, openGuida,
 * openInfo or condividiApp. Unlike the main-menu listeners, it has no strumenti case.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ToolsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ToolsMenuListener owner;

    ToolsMenuItemListener(ToolsMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                owner.activity.openProfili();
                break;
            case R.id.guida:
                owner.activity.openGuida();
                break;
            case R.id.info:
                owner.activity.openInfo();
                break;
            case R.id.condividiApp:
                owner.activity.condividiApp();
                break;
            default:
                break;
        }
        // Every id returns true, including those handled by the default branch, so the popup
        // treats each click as consumed.
        return true;
    }
}
