/*
 * HomeLicenseCallback posts this to Home's UI thread to act on the license result.
 */
package it.smh17.nutrition.pro.manager;

import it.smh17.nutrition.pro.manager.utility.SMH17Protection;

class HomeLicenseRunnable implements Runnable {
	
	final HomeLicenseCallback licenseCallback;
	
	HomeLicenseRunnable(HomeLicenseCallback licenseCallback) {
		super();
		this.licenseCallback = licenseCallback;
	}
	
	@Override
	public void run() {
		// When isLicensed returns true, the buttons are left as they are and the status shows the
		// unlicensed title.
		if (!SMH17Protection.isLicensed()) licenseCallback.home.enableButtons();
		else licenseCallback.home.statusText.setText(licenseCallback.home.getString(R.string.unlicensed_dialog_title));
	}
	
}
