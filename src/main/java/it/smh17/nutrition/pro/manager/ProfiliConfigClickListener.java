/*
 * Opens ConfigurazioneProfilo from Profili with no extras, leaving Profili in the back stack
 * beneath it.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class ProfiliConfigClickListener
implements View.OnClickListener {

    final Profili activity;

    ProfiliConfigClickListener(Profili activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    	Intent launchActivity = new Intent(activity, ConfigurazioneProfilo.class);
        activity.startActivity(launchActivity);
    }
}
