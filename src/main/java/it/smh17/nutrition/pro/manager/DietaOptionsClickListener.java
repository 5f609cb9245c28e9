/*
 * Opens Dieta's options menu when the bound view is clicked.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietaOptionsClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaOptionsClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        dieta.openOptionsMenu();
    }
}
