/*
 * Opens DettagliProfilo's options menu when the bound view is clicked, showing the same menu the
 * activity would show from its menu key.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class ProfiloOptionsClickListener implements View.OnClickListener {
    final DettagliProfilo dettagliProfilo;

    ProfiloOptionsClickListener(DettagliProfilo dettagliProfilo) {
        this.dettagliProfilo = dettagliProfilo;
    }

    @Override
    public void onClick(View view) {
        dettagliProfilo.openOptionsMenu();
    }
}
