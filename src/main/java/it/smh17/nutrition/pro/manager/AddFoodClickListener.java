/*
 * Builds and shows a dialog with name, calories and quantity fields each time the add-food control
 * is tapped. The three EditText views go to AddFoodConfirmListener, which reads and parses them
 * only when its button is pressed. Those must be the same views placed in the layout, or the
 * listener would read empty fields.
 */
package it.smh17.nutrition.pro.manager;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class AddFoodClickListener implements View.OnClickListener {

    final ContatoreCalorie counterActivity;

    AddFoodClickListener(ContatoreCalorie counterActivity) {
        this.counterActivity = counterActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder popUp = new AlertDialog.Builder(this.counterActivity);
        popUp.setTitle(R.string.aggiungi_alimento);
        popUp.setMessage(R.string.aggiungi_alimento_testo);

        TextView foodNameTitle = new TextView(this.counterActivity);
        foodNameTitle.setTextSize(12);
        foodNameTitle.setText(R.string.nome_alimento);

        EditText foodName = new EditText(this.counterActivity);

        TextView foodCalorieTitle = new TextView(this.counterActivity);
        foodCalorieTitle.setTextSize(12);
        foodCalorieTitle.setText(R.string.calorie_alimento);

        EditText foodCalorie = new EditText(this.counterActivity);
        // Calories accept digits only, while the quantity field below also accepts a decimal
        // point, so 1.5 is possible there but not here.
        foodCalorie.setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView foodAmountTitle = new TextView(this.counterActivity);
        foodAmountTitle.setTextSize(12);

        // The quantity label follows the static imperialSystem flag at the moment the dialog is
        // built; a later change of the flag does not relabel a dialog already open.
        if (ContatoreCalorie.imperialSystem) {
            foodAmountTitle.setText(R.string.quantita_riferimento_imperiale);

        } else { foodAmountTitle.setText(R.string.quantita_riferimento); }

        EditText foodAmount = new EditText(this.counterActivity);
        foodAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        LinearLayout lay = new LinearLayout(this.counterActivity);

        lay.setOrientation(LinearLayout.VERTICAL);
        lay.addView(foodNameTitle);
        lay.addView(foodName);
        lay.addView(foodCalorieTitle);
        lay.addView(foodCalorie);
        lay.addView(foodAmountTitle);
        lay.addView(foodAmount);
        popUp.setView(lay);

        // Gestisci i pulsanti annulla e aggiungi.
        popUp.setPositiveButton(R.string.annulla, new DismissDialogListener(this));
        // The button labelled with the add string is the negative one and carries
        // AddFoodConfirmListener; the positive one, labelled with the cancel string, gets
        // DismissDialogListener, which does nothing, so that dialog simply closes.
        popUp.setNegativeButton(R.string.aggiungi, new AddFoodConfirmListener(this, foodName,
                foodCalorie, foodAmount));

        // Avvisa e reagisci.
        popUp.show();
    }
}
