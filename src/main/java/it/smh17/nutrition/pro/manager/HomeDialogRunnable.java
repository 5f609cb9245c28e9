/*
 * Stops Home's indeterminate progress indicator, then shows managed dialog id 1 when showUpdate is
 * true and id 0 otherwise. These ids must match the ids Home handles when creating dialogs.
 */
package it.smh17.nutrition.pro.manager;

class HomeDialogRunnable implements Runnable {
    final Home home;
    final boolean showUpdate;

    HomeDialogRunnable(Home home, boolean showUpdate) {
        this.home = home;
        this.showUpdate = showUpdate;
    }

    @Override
    public void run() {
        home.setProgressBarIndeterminateVisibility(false);
        home.showDialog(showUpdate ? 1 : 0);
    }
}
