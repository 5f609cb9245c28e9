/*
 * Starts Home from Strumenti with a plain intent. Strumenti is not finished, so it remains in the
 * back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class StrumentiHomeClickListener
implements View.OnClickListener {

    final Strumenti activity;

    StrumentiHomeClickListener(Strumenti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, Home.class);
        activity.startActivity(launchActivity);
    }
}
