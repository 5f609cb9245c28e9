/*
 * Binds the nutrient table, recalculating only the colDose view. Protein is turned from grams per
 * kg into total grams using Dieta.peso. Carbohydrate and fat come from Dieta's own calculations.
 * Iron rises by 6 mg when Dieta.vegetariano is above zero. Any other nutrient shows the stored
 * text unchanged. Every other view returns false, so the adapter binds it in its default way.
 */
package it.smh17.nutrition.pro.manager;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

class NutrientiViewBinder implements android.support.v4.widget.SimpleCursorAdapter.ViewBinder {
    final Dieta dieta;

    NutrientiViewBinder(Dieta dieta) {
        this.dieta = dieta;
    }

    @Override
    public boolean setViewValue(View view, Cursor cur, int colIndex) {
        boolean colonnaVisualizzata = false;
        if (view.getId() == R.id.colDose) {
            String targetDose = cur.getString(colIndex);
            // The Nome column picks the rule. Matching is exact and case-sensitive, and only the
            // listed Italian or English spellings get recalculated.
            String nomeNutriente = cur.getString(cur.getColumnIndex("Nome"));
            // Proteine, carboidrati, grassi e ferro vengono ricalcolati in base ai dati della dieta
            if (nomeNutriente.equals("Proteine") || nomeNutriente.equals("Protein")) {
                System.out.println("La stringa della quantit\ufffd di proteine per Kg prelevata \ufffd: " + targetDose);
                // Removes the " g" unit so the number can parse. A value without that exact
                // suffix, or with a comma decimal, fails to parse and ends in the catch.
                String targetDoseSenzaValoreKG = targetDose.replace(" g", "").trim();
                System.out.println("La stringa della quantit\ufffd di proteine per Kg da processare \ufffd: " + targetDoseSenzaValoreKG);
                try { //// Prova e calcola il volume di proteine per la dieta
                    double proteineDouble = Double.parseDouble(targetDoseSenzaValoreKG);
                    double nuovaQuantitProtDouble;
                    // Example: a stored "0.9 g" with peso 70 shows 63 g for most targets; target 2
                    // gives (0.9 + 1) × 70 = 133 g.
                    if (Dieta.target == 2) //// Con il target 2 aggiungi 1g per kg corporeo
                        nuovaQuantitProtDouble = (proteineDouble + 1) * Dieta.peso;
                    else //// Altrimenti mantieni la stessa quantità per kg
                        nuovaQuantitProtDouble = proteineDouble * Dieta.peso;
                    // The int cast truncates toward zero, so 62.9 is shown as 62.
                    int nuovaQuantitProt = (int) nuovaQuantitProtDouble;
                    ((TextView) view).setText(nuovaQuantitProt + " g");
                }
                catch (RuntimeException e) {
                    // On a parse failure the TextView is not set and keeps whatever text it
                    // already had.
                    System.out.println("Blocco Proteine");
                    e.printStackTrace();
                }
            }
            else if (nomeNutriente.equals("Carboidrati") || nomeNutriente.equals("Carbohydrate")) {
                // The cursor value is ignored here; the grams come from the Dieta activity, and
                // the unit is appended with no space.
                int quantit = dieta.computeCarbohydrateGrams();
                ((TextView) view).setText(quantit + "g");
            }
            else if (nomeNutriente.equals("Grassi") || nomeNutriente.equals("Fat")) {
                // Fat follows the same path as carbohydrate, taking its grams from Dieta rather
                // than from the row.
                int quantit = dieta.computeFatGrams();
                ((TextView) view).setText(quantit + "g");
            }
            else if (nomeNutriente.equals("Ferro") || nomeNutriente.equals("Iron")) {
                System.out.println("La stringa della quantit\ufffd di ferro prelevata \ufffd: " + targetDose);
                // Example: "8 mg" parses to 8.0. With vegetariano above zero it shows "14.0 mg",
                // because a concatenated double always prints a decimal part.
                String targetDoseSenzaValoreKG = targetDose.replace(" mg", "").trim();
                try { //// Prova e calcola il volume di ferro per la dieta
                    double ferroDouble = Double.parseDouble(targetDoseSenzaValoreKG);
                    //// Se la dieta è vegetariana o vegana allora aggiungi 6mg
                    if (Dieta.vegetariano > 0) ferroDouble = ferroDouble + 6.0;
                    ((TextView) view).setText(ferroDouble + " mg");
                }
                catch (RuntimeException e) {
                    System.out.println("Blocco Ferro");
                    e.printStackTrace();
                }
            }
            else {
                ((TextView) view).setText(targetDose);
            }
            // True is returned for colDose even after a failed parse, so the adapter never
            // replaces it with the raw column text.
            colonnaVisualizzata = true;
        }
        return colonnaVisualizzata;
    }
}
