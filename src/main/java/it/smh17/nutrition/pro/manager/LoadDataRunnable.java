/*
 * Wraps a call to the counter activity's refreshView so that LoadDataTask can post it to the UI
 * thread.
 */
package it.smh17.nutrition.pro.manager;

class LoadDataRunnable implements Runnable {

    final LoadDataTask loadTask;

    LoadDataRunnable(LoadDataTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        this.loadTask.counterActivity.refreshView();
    }
}
