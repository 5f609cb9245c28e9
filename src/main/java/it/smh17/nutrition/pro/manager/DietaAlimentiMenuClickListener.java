/*
 * Shows a popup anchored to the clicked view and filled from menu_principale. Item choices go to
 * DietaAlimentiMenuItemListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class DietaAlimentiMenuClickListener implements View.OnClickListener {
    final DietaAlimenti dietaAlimenti;

    DietaAlimentiMenuClickListener(DietaAlimenti dietaAlimenti) {
        this.dietaAlimenti = dietaAlimenti;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(dietaAlimenti, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());
        // The item listener gets this object rather than the activity, and reaches DietaAlimenti
        // through its dietaAlimenti field.
        popup.setOnMenuItemClickListener(new DietaAlimentiMenuItemListener(this));
        popup.show();
    }
}
