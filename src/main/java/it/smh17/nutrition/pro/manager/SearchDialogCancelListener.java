/*
 * Takes no action on click. AlertDialog dismisses itself after a button press, so pressing this
 * button only closes the search dialog.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;

class SearchDialogCancelListener
implements DialogInterface.OnClickListener {

	final NutrientiSearchDialogClickListener searchDialog;
	
	SearchDialogCancelListener(NutrientiSearchDialogClickListener searchDialog) {
		super();
		this.searchDialog = searchDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		
		// Non fare nulla... dialogo annulla
		
	}

}
