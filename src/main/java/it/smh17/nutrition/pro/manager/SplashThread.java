package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.preference.PreferenceManager;

import it.smh17.nutrition.pro.manager.utility.LocalStorage;

/**
 * Waits out the splash delay and then opens either first-time configuration or Home.
 */
class SplashThread
extends Thread {
	
	final Splash splash;
	
	SplashThread(Splash splash) {
		super();
		this.splash = splash;
	}

	@Override
	public void run() {
		
		try {
			
			int elapsedMillis = 0;
			
			// Time counts only while canSkip stays true; clearing it ends the wait early.
			while ((splash.canSkip) && (elapsedMillis < splash.delayMillis)) {
				sleep(100);
				if (splash.canSkip) elapsedMillis += 100;
			}
			
		} catch(InterruptedException ie) {
			
			// l'avvio prosegue comunque nel blocco finally
			
		}
		
		finally {
			
			// The finally block always runs, so an interrupt still leads to the next screen.
			splash.finish();
			
	        Intent launchActivity = new Intent(splash, Home.class);
	        
	        // ConfigurazioneProfilo
	    	Intent configuration = new Intent(splash, ConfigurazioneProfilo.class);
	    	// The "Configurato" flag decides the route and defaults to false on a fresh install.
	    	splash.configured = PreferenceManager.getDefaultSharedPreferences(splash.getBaseContext()).getBoolean("Configurato", false);
	    	
	    	// Se la profilazione non è mai stata eseguita, si fa partire la configurazione del profilo...
	    	if (!splash.configured) {
	    		
	    		// Cancella le prefs locali
	    		try {
					// A failure to clear local data is logged and does not stop configuration from
					// starting.
					LocalStorage.clearData();
				} catch (Exception e) {
					e.printStackTrace();
				}
	    		splash.startActivity(configuration);
	    	}
	    	else splash.startActivity(launchActivity);
		}
	}

}
