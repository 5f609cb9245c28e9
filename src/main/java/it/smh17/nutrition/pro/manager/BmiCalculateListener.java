package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

/**
 * Gestore del clic sul tasto di calcolo nella schermata
 * di calcolo del BMI.
 */
class BmiCalculateListener implements View.OnClickListener {

	/**
	 * Schermata principale di calcolo del BMI.
	 */
	final CalcoloBMI activity;

	/**
	 * Costruttore di {@link BmiCalculateListener}.
	 * @param bmi schermata di calcolo del BMI
	 */
	BmiCalculateListener(CalcoloBMI bmi){
		activity = bmi;
	}

	/**
	 * Legge altezza e peso, li converte nel sistema metrico
	 * se necessario e apre la schermata dei risultati del BMI.
	 */
	@Override
	public void onClick(View v) {
		String height = activity.heightBox.getText().toString();
		String weight = activity.weightBox.getText().toString();
		// An empty field shows the incomplete-data alert; a non-numeric one is caught below as a
		// NumberFormatException and shows the invalid-data alert.
		if(!height.equals("") && !weight.equals("")) {
			try {
				// The raw values in the selected unit are stored in the static fields. The
				// conversion below works on local copies only.
				CalcoloBMI.height = Double.parseDouble(height);
				CalcoloBMI.weight = Double.parseDouble(weight);
			} catch(NumberFormatException parseException) {
				AlertDialogs.showInvalidDataAlert(activity);
				return;
			}
			double weightInKg = CalcoloBMI.weight;
			double heightInCm = CalcoloBMI.height;
			// The extras are always sent in kilograms and centimetres. The imperial flag is set by
			// BmiSystemSelectedListener.
			if (CalcoloBMI.isImperial){			
				weightInKg = UnitConverter.poundsToKilograms(CalcoloBMI.weight);
				heightInCm = UnitConverter.inchesToCentimeters(CalcoloBMI.height);
			}
			Intent calculateIntent = new Intent(activity, BMI.class);
			// The keys "Sesso", "Eta", "Altezza" and "Peso" must match what the BMI screen reads.
			// Age is sent as the band code string, not as a number.
			calculateIntent.putExtra("Sesso", CalcoloBMI.sexValue);
			calculateIntent.putExtra("Eta", CalcoloBMI.ageValue);
			calculateIntent.putExtra("Altezza", heightInCm);
			calculateIntent.putExtra("Peso", weightInKg);
			activity.startActivity(calculateIntent);
		}
		else
			AlertDialogs.showIncompleteDataAlert(activity);
	}
}
