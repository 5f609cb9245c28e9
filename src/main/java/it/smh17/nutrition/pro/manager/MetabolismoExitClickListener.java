/*
 * Finishes the Metabolismo activity on click, so the screen below it in the back stack comes
 * forward.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class MetabolismoExitClickListener 
implements View.OnClickListener {

    final Metabolismo activity;

    MetabolismoExitClickListener(Metabolismo activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
