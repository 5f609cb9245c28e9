package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Passes the dialog text unchanged to the Alimenti nutrient search when OK is pressed.
 */
class SearchDialogOkListener
implements DialogInterface.OnClickListener {
	
	final AlimentiSearchClickListener alimentiSearchClickListener;
	final EditText input;
	
	SearchDialogOkListener(AlimentiSearchClickListener alimentiSearchClickListener, EditText input) {
		super();
		this.alimentiSearchClickListener = alimentiSearchClickListener;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		
		// No trimming or case folding is applied here, unlike the Nutrienti search.
		alimentiSearchClickListener.alimenti.loadNutrients(input.getText().toString());
		
	}

}
