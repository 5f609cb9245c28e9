/*
 * Shows a dialog with one text field. The positive button is labelled annulla and runs no code,
 * while the negative button, labelled cerca, runs the search.
 */
package it.smh17.nutrition.pro.manager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class NutrientSearchDialogListener implements View.OnClickListener {
    final AlimentiNutriente activity;

    NutrientSearchDialogListener(AlimentiNutriente activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setTitle(R.string.cerca_alimento);
        alertBuilder.setMessage(R.string.cerca_alimento_testo);
        EditText input = new EditText(activity);
        alertBuilder.setView(input);
        alertBuilder.setPositiveButton(R.string.annulla, new SearchCancelListener(this));
        // The EditText itself is handed over, so its text is read only when the button is pressed.
        alertBuilder.setNegativeButton(R.string.cerca, new SearchConfirmListener(this, input));
        alertBuilder.show();
    }
}
