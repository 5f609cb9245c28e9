package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Stores the normalized query and starts a reload in search mode.
 */
class SearchDialogConfirmListener
implements DialogInterface.OnClickListener {

	final NutrientiSearchDialogClickListener searchDialog;
	final EditText input;
	
	SearchDialogConfirmListener(NutrientiSearchDialogClickListener searchDialog, EditText input) {
		super();
		this.searchDialog = searchDialog;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		
		// Lowercases and strips every space; for example "Vitamina C " becomes "vitaminac".
		Nutrienti.searchQuery = input.getText().toString().toLowerCase().replaceAll(" ", "").trim();
		// Selector 2 makes the load runnable search by searchQuery; it is reset to 0 when loading
		// finishes.
		Nutrienti.launchSelector = 2;
		new NutrientiLoadTask(searchDialog.nutrienti).execute();
		
	}

}
