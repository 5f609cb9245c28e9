/*
 * Opens CalcoloCalorie from the tools screen with a plain intent, leaving Strumenti in the back
 * stack beneath it.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class StrumentiCalorieClickListener
implements View.OnClickListener {

    final Strumenti activity;

    StrumentiCalorieClickListener(Strumenti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, CalcoloCalorie.class);
        activity.startActivity(launchActivity);
    }
}
