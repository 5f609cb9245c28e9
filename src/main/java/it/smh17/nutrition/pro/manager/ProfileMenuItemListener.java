/*
 * Handles the configuration screen's popup menu, which here reacts only to guide, info and share;
 * each calls the method of the same purpose on the profile configuration activity.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ProfileMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final ProfileMenuClickListener profileMenuOwner;

    ProfileMenuItemListener(ProfileMenuClickListener profileMenuOwner) {
        this.profileMenuOwner = profileMenuOwner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other id does nothing but still returns true, so the click is treated as handled.
        switch (item.getItemId()) {
            case R.id.guida:
                this.profileMenuOwner.profileActivity.openGuide();
                break;
            case R.id.info:
                this.profileMenuOwner.profileActivity.openInfo();
                break;
            case R.id.condividiApp:
                this.profileMenuOwner.profileActivity.shareApp();
                break;
        }
        return true;
    }
}
