/*
 * Button listener that does nothing; AlertDialog still closes itself after the click.
 */
package it.smh17.nutrition.pro.manager.utility;

import android.content.DialogInterface;

public class OkClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// nothing to do
	}

}
