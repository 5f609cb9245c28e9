/*
 * Confirms a quantity typed into a dialog. It parses the EditText, converts ounces to grams when
 * AlimentiNutriente.imperialUnits is set, scales the per-100 g reference and passes the result to
 * saveFood.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.widget.EditText;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

class QuantityConfirmListener implements DialogInterface.OnClickListener {
    final AlimentiNutriente activity;
    final EditText input;
    final double reference;
    final String foodName;

    QuantityConfirmListener(AlimentiNutriente activity, EditText input, double reference, String foodName) {
        this.activity = activity;
        this.input = input;
        this.reference = reference;
        this.foodName = foodName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        double inputValue;
        try {
            inputValue = Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input saves nothing.
            AlertDialogs.showInvalidDataAlert(activity);
            return;
        }
        double nutrientAmount;

        if (AlimentiNutriente.imperialUnits) {
            // With imperial units, the typed number is treated as ounces and converted first, so
            // the 100 g ratio is always applied to grams.
            nutrientAmount = UnitConverter.ouncesToGrams(inputValue);
        } else {
            nutrientAmount = inputValue;
        }

        // The value is per 100 g: 150 entered with reference 20 gives 150 × 0.2 = 30.0, rounded to
        // one decimal.
        nutrientAmount = UnitConverter.roundToScale(
            nutrientAmount * (reference / 100), 1
        );
        
        // The third argument is the number as typed, not the converted grams.
        activity.saveFood(foodName, nutrientAmount, inputValue);
    }
}
