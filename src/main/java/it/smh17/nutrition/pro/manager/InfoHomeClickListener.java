/*
 * Starts Home from Info with a plain intent. Info itself is not finished, so it stays in the back
 * stack.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class InfoHomeClickListener
implements View.OnClickListener {

    final Info activity;

    InfoHomeClickListener(Info activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	
    	Intent launchActivity = new Intent(activity, Home.class);
        activity.startActivity(launchActivity);
    }
}
