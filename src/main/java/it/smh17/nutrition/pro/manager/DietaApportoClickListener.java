/*
 * Opens ApportoCalorico from Dieta, passing Dieta's static category, age, weight, activity level
 * and target as extras, read at click time.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietaApportoClickListener implements View.OnClickListener {
    final Dieta dieta;

    DietaApportoClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dieta, ApportoCalorico.class);
        intent.putExtra("Categoria", Dieta.uso);
        intent.putExtra("Eta", Dieta.eta);
        intent.putExtra("Peso", Dieta.peso);
        intent.putExtra("GradoAttivitaFisica", Dieta.livAttFisica);
        intent.putExtra("Target", Dieta.target);
        dieta.startActivity(intent);
    }
}
