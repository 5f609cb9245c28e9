/*
 * Saves the profile shown in the details screen and then starts the Home activity.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class ProfileSaveClickListener implements View.OnClickListener {

    final DettagliProfilo profileActivity;

    ProfileSaveClickListener(DettagliProfilo profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // Saving comes first, so if saveProfile throws, the exception leaves onClick and Home is
        // not opened.
        this.profileActivity.saveProfile();

        // Apri, al suo click, la schermata Home.
        Intent intent = new Intent(this.profileActivity, Home.class);
        this.profileActivity.startActivity(intent);
    }
}
