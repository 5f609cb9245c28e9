/*
 * Handles taps in the AlimentiNutriente list using the parallel arrays names and values, both
 * indexed by the adapter's item id rather than the row position.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

class NutrientItemClickListener implements AdapterView.OnItemClickListener {
    final AlimentiNutriente activity;
    final String[] names;
    final String[] values;

    NutrientItemClickListener(AlimentiNutriente activity, String[] names, String[] values) {
        this.activity = activity;
        this.names = names;
        this.values = values;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long selectedId = activity.adapter.getItemId(position);
        String foodName = names[(int) selectedId];
        
        if (AlimentiNutriente.databaseName.equals("fontiCalorie")) {
            // For the fontiCalorie list, a value such as "250 kcal" becomes "250 ", then 250.0
            // after trimming and parsing, and opens the add-food dialog. Any other list searches
            // the web for the food name.
            double calories = Double.parseDouble(values[(int) selectedId].replace("kcal", "").trim());
            activity.showAddFoodDialog(foodName, calories);
        } else {
            activity.searchOnWeb(foodName);
        }
    }
}
