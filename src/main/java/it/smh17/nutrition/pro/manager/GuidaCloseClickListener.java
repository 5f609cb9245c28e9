/*
 * Finishes the Guida activity on click, which returns to the previous screen.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class GuidaCloseClickListener implements View.OnClickListener {
    final Guida guida;

    GuidaCloseClickListener(Guida guida) {
        this.guida = guida;
    }

    @Override
    public void onClick(View view) {
        guida.finish();
    }
}
