/*
 * Puts the given text in Home's statusText and hides the indeterminate progress indicator. Because
 * it touches views, it must run on the UI thread.
 */
package it.smh17.nutrition.pro.manager;

class HomeTextUpdateRunnable implements Runnable {
    final Home home;
    final String text;

    HomeTextUpdateRunnable(Home home, String text) {
        this.home = home;
        this.text = text;
    }

    @Override
    public void run() {
        home.statusText.setText(text);
        home.setProgressBarIndeterminateVisibility(false);
    }
}
