/*
 * Parses the add-food dialog's fields and hands them to the counter activity's addFood, or shows
 * an invalid-data alert when anything goes wrong.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.widget.EditText;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

class AddFoodConfirmListener implements DialogInterface.OnClickListener {

    final AddFoodClickListener addFoodDialog;
    final EditText nameField;
    final EditText caloriesField;
    final EditText quantityField;

    AddFoodConfirmListener(AddFoodClickListener addFoodDialog, EditText nameField,
                                  EditText caloriesField, EditText quantityField) {
        this.addFoodDialog = addFoodDialog;
        this.nameField = nameField;
        this.caloriesField = caloriesField;
        this.quantityField = quantityField;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {

        try {
            String fName = this.nameField.getText().toString();
            // Empty or non-numeric text makes parseDouble throw NumberFormatException; for example
            // an empty quantity skips addFood and shows the alert. The name is not checked, so an
            // empty name goes through.
            double fCalories = Double.parseDouble(this.caloriesField.getText().toString());
            double fQuantity = Double.parseDouble(this.quantityField.getText().toString());
            this.addFoodDialog.counterActivity.addFood(fName, fCalories, fQuantity);

        } catch (RuntimeException re) {
            // Any RuntimeException raised inside addFood also lands here and shows the same alert.
            AlertDialogs.showInvalidDataAlert(
                    this.addFoodDialog.counterActivity);
        }
    }
}
