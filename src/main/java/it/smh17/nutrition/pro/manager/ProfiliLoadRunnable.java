/*
 * Runs Profili.loadProfili on the UI thread when ProfiliLoadTask posts it.
 */
package it.smh17.nutrition.pro.manager;

class ProfiliLoadRunnable 
implements Runnable {

	final ProfiliLoadTask loadTask;
	
	ProfiliLoadRunnable(ProfiliLoadTask loadTask) {
		super();
		this.loadTask = loadTask;
	}

	@Override
	public void run() {
		loadTask.profili.loadProfili();
	}

}
