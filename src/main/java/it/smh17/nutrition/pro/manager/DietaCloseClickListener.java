/*
 * Finishes the Dieta activity on click, which returns to the previous screen.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietaCloseClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaCloseClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        dieta.finish();
    }
}
