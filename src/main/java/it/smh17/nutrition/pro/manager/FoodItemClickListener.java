package it.smh17.nutrition.pro.manager;

import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.entita.MioAlimento;

/**
 * Toggles the checked flag of the tapped food by replacing it with an updated copy.
 */
class FoodItemClickListener implements AdapterView.OnItemClickListener {

    final ContatoreCalorie counterActivity;

    FoodItemClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        long recordID = this.counterActivity.foodAdapter.getItemId(pos);
        // The adapter item id is used as an index into the static foods array, so ids must equal
        // array positions.
        MioAlimento food = ContatoreCalorie.foods[(int)recordID];

        String fName = food.getName();
        double fCalories = food.getCalories();
        double fQuantity = food.getQuantity();
        boolean fImperial = food.isImperial();
        // Inverte lo stato dell'alimento selezionato.
        boolean fChecked = !(food.isChecked());

        // Name, calories, quantity and imperial flag are copied unchanged; only the checked flag
        // is inverted.
        MioAlimento toggledFood = new MioAlimento(fName, fCalories, fQuantity, fImperial, fChecked);
        this.counterActivity.replaceFood((int)recordID, toggledFood);
    }
}
