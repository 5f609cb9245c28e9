/*
 * Reacts to a tap on a nutrient row in the Dieta list. It reads the row from the SQLite cursor,
 * derives two keys from the nutrient name and shows a details dialog. The positive button passes
 * the compacted name to NutrientiDialogClickListener. The negative button passes the key from
 * dieta.nutrientSourceKey, plus the plain name, to AlimentiNutrienteDialogListener.
 */
package it.smh17.nutrition.pro.manager;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteCursor;
import android.view.View;
import android.widget.AdapterView;

class DietaItemClickListener implements AdapterView.OnItemClickListener {
    final Dieta dieta;

    DietaItemClickListener(Dieta dieta) {
        this.dieta = dieta;
    }

    //// Capisco quale nutriente ha cliccato l'utente
    @Override
    public void onItemClick(AdapterView parent, View clickedView, int position, long id) {
        // A catch-all wraps the whole body, so a failed cast or an unreadable column ends quietly
        // and no dialog is shown.
        try {
            // For a cursor-backed adapter, getItemAtPosition returns the cursor moved to the
            // tapped row, so the following getString calls read that row.
            SQLiteCursor cs = (SQLiteCursor) parent.getItemAtPosition(position);
            String nomeNutriente = cs.getString(cs.getColumnIndex("Nome"));
            String quantitaNutrientePerKg = cs.getString(cs.getColumnIndex("Quantita"));
            String pericoloNutrienteKg = cs.getString(cs.getColumnIndex("Limite"));
            String placeholderQuantitaRiferimento = cs.getString(cs.getColumnIndex("Riferimento"));
            String nomeFinale = dieta.nutrientSourceKey(nomeNutriente);
            // Lowercases the name and removes every space; for example "Vitamina C" becomes
            // "vitaminac".
            String nomeDB = nomeNutriente.toLowerCase().replaceAll(" ", "").trim();
            System.out.println("Stringa catturata: " + nomeNutriente);
            System.out.println("NomeDB alimento: " + nomeFinale);
            AlertDialog.Builder builder = new AlertDialog.Builder(dieta);
            builder.setTitle(R.string.dettagli);
            builder.setMessage(R.string.menu_tabella_testo);
            builder.setPositiveButton(R.string.approfondimento, new NutrientiDialogClickListener(this, nomeDB));
            // The negative button gets the raw name for display and the looked-up key for the data
            // source; the key may be empty, which AlimentiNutrienteDialogListener handles.
            builder.setNegativeButton(R.string.alimenti, new AlimentiNutrienteDialogListener(this, nomeFinale, nomeNutriente));
            builder.show();
        }
        catch (Exception e) {
        }
    }
}
