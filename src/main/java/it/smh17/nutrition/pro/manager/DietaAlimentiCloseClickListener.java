/*
 * Closes DietaAlimenti on click by calling finish, which returns to the screen below it in the
 * back stack.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietaAlimentiCloseClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiCloseClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        dietaAlimenti.finish();
    }
}
