/*
 * Starts Home from Dieta on click with a plain intent, without finishing Dieta.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietaHomeClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaHomeClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dieta, Home.class);
        dieta.startActivity(intent);
    }
}
