/*
 * Closes the profile details activity by calling finish on it whenever the view is tapped.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class ProfileCloseClickListener implements View.OnClickListener {

    final DettagliProfilo profileActivity;

    ProfileCloseClickListener(DettagliProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        this.profileActivity.finish();
    }
}
