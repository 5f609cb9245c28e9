/*
 * Starts Home from Profili with a plain intent. Profili is not finished, so it remains in the back
 * stack.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class ProfiliHomeClickListener
implements View.OnClickListener {

    final Profili activity;

    ProfiliHomeClickListener(Profili activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, Home.class);
        activity.startActivity(launchActivity);
    }
}
