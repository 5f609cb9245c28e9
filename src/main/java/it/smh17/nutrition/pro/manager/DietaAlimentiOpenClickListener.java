/*
 * From the Dieta screen, starts DietaAlimenti on click with a plain intent that carries no extras.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietaAlimentiOpenClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaAlimentiOpenClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dieta, DietaAlimenti.class);
        dieta.startActivity(intent);
    }
}
