/*
 * Starts Home from Nutrienti with a plain intent. Nutrienti is not finished, so it remains in the
 * back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class NutrientiHomeClickListener
implements View.OnClickListener {

    final Nutrienti activity;

    NutrientiHomeClickListener(Nutrienti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, Home.class);
        activity.startActivity(launchActivity);
    }
}
