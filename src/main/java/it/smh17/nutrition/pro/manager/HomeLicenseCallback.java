/*
 * Updates Home's status text from three license-check callbacks, each skipped once Home is
 * finishing.
 */
package it.smh17.nutrition.pro.manager;

import a.a.a.a.a.m;

class HomeLicenseCallback
implements m {
	
	final Home home;
	
	HomeLicenseCallback(Home home) {
		super();
		this.home = home;
	}

	@Override
	public void a(int reason) {
		
		if (!home.isFinishing()) {
			try {
				
				home.setStatus(home.getString(R.string.allow));
				// The follow-up runs on the UI thread, and any exception thrown here is caught and
				// dropped.
				home.runOnUiThread(new HomeLicenseRunnable(this));
				
			} catch (Exception e) {
				
			}
		}
		
	}
	
	@Override
	public void b(int reason) {
		
		if (!home.isFinishing()) {
			
			home.setStatus(home.getString(R.string.dont_allow));
			boolean checkPolicy = false;
			
			// The progress indicator is shown only when reason equals 291, and any other value
			// hides it.
			if (reason == 291) checkPolicy = true;
			
			home.setProgressVisible(checkPolicy);
		}
		
	}

	@Override
	public void c(int errorCode) {
		
		if (!home.isFinishing()) {
			
			String stringError = String.format(home.getString(R.string.application_error), errorCode);
			home.setStatus(stringError);
			
		}
		
	}

}
