/*
 * Runs on the UI thread and uses the static launchSelector to choose what Nutrienti loads.
 */
package it.smh17.nutrition.pro.manager;

class NutrientiLoadRunnable 
implements Runnable {

	final NutrientiLoadTask loadTask;
	
	NutrientiLoadRunnable(NutrientiLoadTask loadTask) {
		super();
		this.loadTask = loadTask;
	}

	@Override
	public void run() {
		// A value of 2 searches by searchQuery and 1 searches by nutrientName. Any other value,
		// such as 0, loads every nutrient.
		if (Nutrienti.launchSelector == 2) loadTask.nutrienti.searchNutrients(Nutrienti.searchQuery);
		else if (Nutrienti.launchSelector == 1) loadTask.nutrienti.searchNutrients(Nutrienti.nutrientName);
		else loadTask.nutrienti.loadAllNutrients();
	}

}
