/*
 * Opens DietaAlimenti's options menu when the bound view is clicked, so an on-screen control shows
 * the same menu.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietaAlimentiOptionsClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiOptionsClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        dietaAlimenti.openOptionsMenu();
    }
}
