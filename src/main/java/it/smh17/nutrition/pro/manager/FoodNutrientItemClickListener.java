/*
 * Opens AlimentiNutriente for the tapped nutrient row. It passes two Intent extras: the nutrient's
 * trimmed database name and a display name chosen by Alimenti.language.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.entita.DBAlimentiNutriente;

class FoodNutrientItemClickListener implements AdapterView.OnItemClickListener {
    final Alimenti activity;

    FoodNutrientItemClickListener(Alimenti activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            long selectedId = activity.adapter.getItemId(position);
            // The adapter's item id indexes activity.nutrients, not the row position. The long is
            // cast to int, so ids must stay within the array's bounds.
            DBAlimentiNutriente nutrient = activity.nutrients[(int) selectedId];
            
            String nutrientDbName = nutrient.getDatabaseName().trim();
            String nutrientLocalName;
            
            // Only the exact code "IT" selects the getItalianName() label; any other language
            // falls back to getEnglishName().
            if (Alimenti.language.equals("IT")) {
                nutrientLocalName = nutrient.getItalianName();
            } else {
                nutrientLocalName = nutrient.getEnglishName();
            }
            
            Intent foodsIntent = new Intent(activity, AlimentiNutriente.class);
            foodsIntent.putExtra("NomeDBAlimentiNutriente", nutrientDbName);
            foodsIntent.putExtra("NomeNutriente", nutrientLocalName);
            activity.startActivity(foodsIntent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
