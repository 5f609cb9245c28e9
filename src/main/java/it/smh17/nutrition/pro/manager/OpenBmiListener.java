/*
 * Click handler on the Strumenti screen that starts the CalcoloBMI activity with an explicit
 * Intent, without calling finish() on Strumenti.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class OpenBmiListener implements View.OnClickListener {
    final Strumenti activity;

    OpenBmiListener(Strumenti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent bmiIntent = new Intent(activity, CalcoloBMI.class);
        activity.startActivity(bmiIntent);
    }
}
