package it.smh17.nutrition.pro.manager;

import android.view.View;

/**
 * Opens Guida's options menu when the bound view is clicked.
 */
class GuidaOptionsClickListener implements View.OnClickListener {
    final Guida guida;

    GuidaOptionsClickListener(Guida guida) {
        this.guida = guida;
    }

    @Override
    public void onClick(View view) {
        guida.openOptionsMenu();
    }
}
