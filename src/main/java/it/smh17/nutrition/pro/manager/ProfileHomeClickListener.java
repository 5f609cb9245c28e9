/*
 * Starts the Home activity from the profile details screen on each tap, without finishing that
 * screen and without extras.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class ProfileHomeClickListener implements View.OnClickListener {

    final DettagliProfilo profileActivity;

    ProfileHomeClickListener(DettagliProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.profileActivity, Home.class);
        this.profileActivity.startActivity(intent);
    }
}
