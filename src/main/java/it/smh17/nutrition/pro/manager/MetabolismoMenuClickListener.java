/*
 * Inflates the main popup menu over the clicked view and passes item choices to
 * MetabolismoMenuItemClickListener.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class MetabolismoMenuClickListener
implements View.OnClickListener {

    final Metabolismo activity;

    MetabolismoMenuClickListener(Metabolismo activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, popup.getMenu());
        // A fresh item listener is made on each click, and it reads activity from this object.
        popup.setOnMenuItemClickListener(new MetabolismoMenuItemClickListener(this));
        popup.show();
    }

}
