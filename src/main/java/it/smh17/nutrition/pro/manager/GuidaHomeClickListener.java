/*
 * Starts Home from Guida on click with a plain intent, without finishing Guida.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class GuidaHomeClickListener implements View.OnClickListener {
    final Guida guida;

    GuidaHomeClickListener(Guida guida) {
        this.guida = guida;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(guida, Home.class);
        guida.startActivity(intent);
    }
}
