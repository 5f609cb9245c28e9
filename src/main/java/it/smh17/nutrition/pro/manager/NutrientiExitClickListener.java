/*
 * Finishes the Nutrienti activity on click, so the screen below it in the back stack comes
 * forward.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class NutrientiExitClickListener
implements View.OnClickListener {

    final Nutrienti activity;

    NutrientiExitClickListener(Nutrienti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
