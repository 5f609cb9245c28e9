package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

/**
 * Gestore del clic sul tasto di calcolo della schermata
 * di calcolo del metabolismo.
 */
class MetabolismoCalculateListener implements View.OnClickListener {

	
	/**
	 * Schermata di calcolo del metabolismo.
	 */
	final CalcoloMetabolismo activity;
	
	/**
	 * Costruttore di {@link MetabolismoCalculateListener}.
	 * @param metabolismo schermata di calcolo del metabolismo
	 */
	MetabolismoCalculateListener(CalcoloMetabolismo metabolismo){
		activity = metabolismo;
	}
	
	/**
	 * Apre la schermata del metabolismo passando età, sesso,
	 * peso e grado di attività fisica.
	 */
	@Override
	public void onClick(View v) {
		String height = activity.heightBox.getText().toString();
		String weight = activity.weightBox.getText().toString();
		// An empty field shows the incomplete-data alert; a non-numeric one is caught as a
		// NumberFormatException and shows the invalid-data alert.
		if(!height.equals("") && !weight.equals("")) {
			try {
				CalcoloMetabolismo.height = Double.parseDouble(height);
				CalcoloMetabolismo.weight = Double.parseDouble(weight);
			} catch(NumberFormatException parseException) {
				AlertDialogs.showInvalidDataAlert(activity);
				return;
			}
			double weightInKg = CalcoloMetabolismo.weight;
			double heightInCm = CalcoloMetabolismo.height;
			// Converts to kilograms and centimetres only in local copies. The static fields keep
			// the values as entered.
			if (CalcoloMetabolismo.isImperial){			
				weightInKg = UnitConverter.poundsToKilograms(CalcoloMetabolismo.weight);
				heightInCm = UnitConverter.inchesToCentimeters(CalcoloMetabolismo.height);
				
			}
			// The converted height is not sent to the metabolism screen. Age goes as a band code
			// and activity as level 1 to 3.
			Intent calculateIntent = new Intent(activity, Metabolismo.class);
			calculateIntent.putExtra("Eta", CalcoloMetabolismo.age);
			calculateIntent.putExtra("Sesso", CalcoloMetabolismo.sex);
			calculateIntent.putExtra("Peso", weightInKg);
			calculateIntent.putExtra("GradoAttivitaFisica", CalcoloMetabolismo.activityLevel);
			activity.startActivity(calculateIntent);
		}
		else
			AlertDialogs.showIncompleteDataAlert(activity);
	}

}
