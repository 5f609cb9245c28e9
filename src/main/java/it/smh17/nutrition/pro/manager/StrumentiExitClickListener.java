/*
 * Finishes the Strumenti activity on click, so the screen below it in the back stack comes
 * forward.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class StrumentiExitClickListener
implements View.OnClickListener {

    final Strumenti activity;

    StrumentiExitClickListener(Strumenti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
