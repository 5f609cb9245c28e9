/*
 * Routes menu item ids to methods on the profile activity, reached through
 * ProfileDetailsMenuClickListener's profileActivity field. Besides the shared navigation entries,
 * the elimina entry calls deleteProfile. Unknown ids do nothing.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ProfileMenuListener implements PopupMenu.OnMenuItemClickListener {
    final ProfileDetailsMenuClickListener menuHost;

    ProfileMenuListener(ProfileDetailsMenuClickListener menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.profili:
                menuHost.profileActivity.openProfiles();
                break;
            case R.id.strumenti:
                menuHost.profileActivity.openTools();
                break;
            case R.id.guida:
                menuHost.profileActivity.openGuide();
                break;
            case R.id.info:
                menuHost.profileActivity.openInfo();
                break;
            case R.id.condividiApp:
                menuHost.profileActivity.shareApp();
                break;
            case R.id.elimina:
                menuHost.profileActivity.deleteProfile();
                break;
        }
        // True is returned for every item, so each click counts as handled.
        return true;
    }
}
