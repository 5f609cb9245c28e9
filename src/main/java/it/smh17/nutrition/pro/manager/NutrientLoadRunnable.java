/*
 * Posted to the UI thread by NutrientLoadTask, it prints a marker and then calls the activity's
 * loadFoods.
 */
package it.smh17.nutrition.pro.manager;

class NutrientLoadRunnable implements Runnable {
    final NutrientLoadTask task;

    NutrientLoadRunnable(NutrientLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        System.out.println("PUNTO 0");
        task.activity.loadFoods();
    }
}
