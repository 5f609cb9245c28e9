/*
 * Reads the search field only when the button is pressed. It passes the text, untrimmed and
 * possibly empty, to the activity's loadFoodsByName through the owning search listener.
 */
package it.smh17.nutrition.pro.manager;

import android.content.DialogInterface;
import android.widget.EditText;

class SearchConfirmListener implements DialogInterface.OnClickListener {
    final NutrientSearchDialogListener searchListener;
    final EditText searchInput;

    SearchConfirmListener(NutrientSearchDialogListener searchListener, EditText searchInput) {
        this.searchListener = searchListener;
        this.searchInput = searchInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String searchQuery = searchInput.getText().toString();
        searchListener.activity.loadFoodsByName(searchQuery);
    }
}
