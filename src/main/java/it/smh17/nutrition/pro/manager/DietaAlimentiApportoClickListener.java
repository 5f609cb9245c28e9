/*
 * Opens ApportoCalorico from DietaAlimenti, passing the category, age, weight, activity level and
 * target held in DietaAlimenti's static fields as extras. The values are read at click time, so
 * they are whatever those statics hold at that moment.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class DietaAlimentiApportoClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiApportoClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dietaAlimenti, ApportoCalorico.class);
        // The key names here match those used by DietaApportoClickListener, so ApportoCalorico
        // receives the same extras from either screen.
        intent.putExtra("Categoria", DietaAlimenti.uso);
        intent.putExtra("Eta", DietaAlimenti.eta);
        intent.putExtra("Peso", DietaAlimenti.peso);
        intent.putExtra("GradoAttivitaFisica", DietaAlimenti.livAttFisica);
        intent.putExtra("Target", DietaAlimenti.target);
        dietaAlimenti.startActivity(intent);
    }
}
