/*
 * Finishes the Info activity on click, so whatever sits beneath it in the back stack comes
 * forward.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class InfoExitClickListener 
implements View.OnClickListener {

    final Info activity;

    InfoExitClickListener(Info activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
