package it.smh17.nutrition.pro.manager;

/**
 * Loads the nutrients of the selected category; posted to the UI thread by FoodLoadTask.
 */
class FoodLoadRunnable implements Runnable {
    final FoodLoadTask task;

    FoodLoadRunnable(FoodLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        System.out.println("PUNTO 0");
        task.activity.loadCategory();
    }
}
