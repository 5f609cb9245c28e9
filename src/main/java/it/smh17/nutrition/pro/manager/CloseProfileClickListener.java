/*
 * Closes the profile configuration activity by calling finish on it whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class CloseProfileClickListener implements View.OnClickListener {

    final ConfigurazioneProfilo profileActivity;

    CloseProfileClickListener(ConfigurazioneProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        this.profileActivity.finish();
    }
}
