/*
 * Opens DettagliProfilo for the tapped profile, copying its fields from the static Profili.utenti
 * array into intent extras under fixed keys.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.entita.Utente;

class ProfiliItemClickListener
implements AdapterView.OnItemClickListener {

    final Profili activity;

    ProfiliItemClickListener(Profili activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

    	// I'll get all the profile data and pass it
    	// to next activity as intent extras
    	long index = activity.adapter.getItemId(position);
    	// The adapter's item id, cast to int, is the array index and must be in range. A long
    	// beyond int range would wrap when cast.
    	Utente user = Profili.utenti[(int) index];
    	String name = user.getName();
    	String category = user.getCategory();
    	String ageGroup = user.getAgeBand();
    	String gender = user.getSex();
    	double height = user.getHeight();
    	double weight = user.getWeight();
    	int vegetarianLevel = user.getVegetarianLevel();
    	int activityLevel = user.getPhysicalActivityLevel();
    	boolean imperialSystem = user.isImperialSystem();
    	
		Intent launchActivity = new Intent(activity, DettagliProfilo.class);
		// The same int index is sent as idUtente, and every key below must match the names
		// DettagliProfilo reads.
		launchActivity.putExtra("idUtente", (int) index);
		launchActivity.putExtra("Nome", name);
		launchActivity.putExtra("Categoria", category);
		launchActivity.putExtra("Eta", ageGroup);
		launchActivity.putExtra("Sesso", gender);
		// Height and weight are sent as doubles, so the receiver must read them with
		// getDoubleExtra.
		launchActivity.putExtra("Altezza", height);
		launchActivity.putExtra("Peso", weight);
		launchActivity.putExtra("LivelloVegetarianismo", vegetarianLevel);
		launchActivity.putExtra("GradoAttivitaFisica", activityLevel);
		launchActivity.putExtra("SistemaImperiale", imperialSystem);
		
		// lancio l'activity...
		activity.startActivity(launchActivity);
    	
    }
}
