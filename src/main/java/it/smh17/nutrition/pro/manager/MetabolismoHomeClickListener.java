/*
 * Starts Home from Metabolismo with a plain intent. Metabolismo is not finished, so it remains in
 * the back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class MetabolismoHomeClickListener
implements View.OnClickListener {

    final Metabolismo activity;

    MetabolismoHomeClickListener(Metabolismo activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, Home.class);
        activity.startActivity(launchActivity);
    }
}
