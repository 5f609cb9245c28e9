/*
 * Asks the profile configuration activity to open its options menu, through openOptionsMenu,
 * whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class ProfileOptionsClickListener implements View.OnClickListener {

    final ConfigurazioneProfilo profileActivity;

    ProfileOptionsClickListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        this.profileActivity.openOptionsMenu();
    }
}
