/*
 * Starts Home from DietaAlimenti on click. No extras or flags are set, so back-stack behaviour
 * depends only on how Home is declared.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietaAlimentiHomeClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiHomeClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dietaAlimenti, Home.class);
        dietaAlimenti.startActivity(intent);
    }
}
