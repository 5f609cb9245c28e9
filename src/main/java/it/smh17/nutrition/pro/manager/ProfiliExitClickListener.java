/*
 * Finishes the Profili activity on click, so the screen below it in the back stack comes forward.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class ProfiliExitClickListener 
implements View.OnClickListener {

    final Profili activity;

    ProfiliExitClickListener(Profili activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
