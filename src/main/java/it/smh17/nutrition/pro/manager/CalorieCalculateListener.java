package it.smh17.nutrition.pro.manager;

import android.view.View;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

/**
 * Listener per il bottone di calcolo delle calorie
 */
class CalorieCalculateListener implements View.OnClickListener {
	
	/**
	 * Schermata di calcolo delle calorie.
	 */
	final CalcoloCalorie activity;
	
	/**
	 * Costruttore di {@link CalorieCalculateListener}.
	 * @param calorie schermata di calcolo delle calorie
	 */
	CalorieCalculateListener(CalcoloCalorie calorie){
		activity = calorie;
	}
	
	/**
	 * Calcola le calorie in base ai parametri caricati
	 */
	@Override
	public void onClick(View v) {
		String height = activity.heightBox.getText().toString();
		String weight = activity.weightBox.getText().toString();
		// An empty field shows the incomplete-data alert; a non-numeric one makes parsing fail and
		// shows the invalid-data alert.
		if(!height.equals("") && !weight.equals("")) {
			try {
				CalcoloCalorie.height = Double.parseDouble(height);
				CalcoloCalorie.weight = Double.parseDouble(weight);
				// Pregnancy or breastfeeding is rejected for the male labels and for age codes 0
				// to 3. For example, with code "3.000000" (band "4 - 8") the alert is shown.
				if(activity.pregnancyBox.isChecked() || activity.breastfeedingBox.isChecked()){
					// gravidanza e allattamento non valgono per i maschi e per i bambini
					if(CalcoloCalorie.sex.equals("Maschile")
							|| CalcoloCalorie.sex.equals("Male")
							|| CalcoloCalorie.age.equals("0.000000")
							|| CalcoloCalorie.age.equals("1.000000")
							|| CalcoloCalorie.age.equals("2.000000")
							|| CalcoloCalorie.age.equals("3.000000"))
						AlertDialogs.showInvalidDataAlert(activity);
					else 
						try {
							// A failure inside openCalorieTarget is only printed. Catching it here keeps
							// it from reaching the outer catch, which would show the invalid-data
							// alert.
							activity.openCalorieTarget();
						} catch(RuntimeException calcException) {
							calcException.printStackTrace();
						}
				} else
					try {
						activity.openCalorieTarget();
					} catch(RuntimeException calculationException) {
						calculationException.printStackTrace();
					}
			} catch(RuntimeException parseException) {
				// Catches parse failures, including an empty field, and shows the invalid-data
				// alert.
				AlertDialogs.showInvalidDataAlert(activity);
			}
		} else
			AlertDialogs.showIncompleteDataAlert(activity);
	}

}
