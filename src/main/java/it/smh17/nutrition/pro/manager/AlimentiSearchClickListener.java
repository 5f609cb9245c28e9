/*
 * On a click in the Alimenti screen, builds and shows a dialog with a text field for searching a
 * nutrient.
 */
package it.smh17.nutrition.pro.manager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class AlimentiSearchClickListener implements View.OnClickListener {
    final Alimenti alimenti;

    AlimentiSearchClickListener(Alimenti alimenti) {
        this.alimenti = alimenti;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(alimenti);
        builder.setTitle(R.string.cerca_nutriente);
        builder.setMessage(R.string.cerca_nutriente_testo);
        final EditText input = new EditText(alimenti);
        builder.setView(input);
        // The cancel listener sits on the positive button and the search listener on the negative
        // one, so the attached listener, not the button role, decides what each does.
        builder.setPositiveButton(R.string.annulla, new AlimentiSearchCancelListener(this));
        // The same EditText instance goes to the OK listener, giving it access to the field the
        // user typed into.
        builder.setNegativeButton(R.string.cerca, new SearchDialogOkListener(this, input));
        builder.show();
    }
}
