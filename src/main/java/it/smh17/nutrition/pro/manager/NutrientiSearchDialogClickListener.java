/*
 * Builds a search dialog around a text field. Confirming passes that field to
 * SearchDialogConfirmListener, which runs the nutrient search.
 */
package it.smh17.nutrition.pro.manager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class NutrientiSearchDialogClickListener
implements View.OnClickListener {

	final Nutrienti nutrienti;
	
	NutrientiSearchDialogClickListener(Nutrienti nutrienti) {
		super();
		this.nutrienti = nutrienti;
	}
	
	@Override
	public void onClick(View view) {
		
		AlertDialog.Builder alert = new AlertDialog.Builder(nutrienti);
		alert.setTitle(R.string.cerca_nutriente);
		alert.setMessage(R.string.cerca_nutriente_testo);     
		// Imposto l'EditText
		final EditText input = new EditText(nutrienti);
        alert.setView(input);
		// The cancel listener is attached to the positive button slot, and the search listener, in
		// the next call, to the negative slot. Their on-screen placement follows those slots.
		alert.setPositiveButton(R.string.annulla, new SearchDialogCancelListener(this));
        // Settare l'OK
		alert.setNegativeButton(R.string.cerca, new SearchDialogConfirmListener(this, input));
        alert.show();
		
	}
	
}
