/*
 * Starts the Home activity from the calorie counter on each tap, without finishing the counter and
 * without adding any extras to the intent.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class CounterHomeClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    CounterHomeClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.counterActivity, Home.class);
        this.counterActivity.startActivity(intent);
    }
}
