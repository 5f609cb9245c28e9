/*
 * Opens DettagliNutriente for the tapped row, looking the nutrient up in the static
 * Nutrienti.nutrients array by the adapter's item id.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.entita.Nutriente;

class NutrientiItemClickListener
implements AdapterView.OnItemClickListener {

    final Nutrienti activity;

    NutrientiItemClickListener(Nutrienti activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

    	// The item id, not the position, is the array index, and it must lie within nutrients or
    	// the lookup throws ArrayIndexOutOfBoundsException. For example, position 0 with id 5
    	// selects nutrients[5].
    	long selectedId = activity.adapter.getItemId(position);
    	Nutriente nutrient = Nutrienti.nutrients[(int) selectedId];
		
		// lancio l'activity 
		Intent launchActivity = new Intent(activity, DettagliNutriente.class);
		// The nutrient is passed as a Parcelable, so Nutriente must implement Parcelable.
		launchActivity.putExtra("Nutriente", nutrient);
		activity.startActivity(launchActivity);
    	
    }
}
