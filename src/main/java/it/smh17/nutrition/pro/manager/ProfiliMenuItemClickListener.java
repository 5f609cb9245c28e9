/*
 * Maps main menu ids to Profili's navigation methods. Here sharing goes through condividiApp,
 * whereas the other screens call shareApp.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ProfiliMenuItemClickListener
implements PopupMenu.OnMenuItemClickListener {

    final ProfiliMenuClickListener clickListener;

    ProfiliMenuItemClickListener(ProfiliMenuClickListener clickListener) {
    	
        super();
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	
        // Unmatched ids do nothing.
        switch (item.getItemId()) {

            case R.id.profili:
            	clickListener.activity.openProfili();
                break;
            case R.id.strumenti:
            	clickListener.activity.openStrumenti();
            	break;
            case R.id.guida:
            	clickListener.activity.openGuida();
            	break;
            case R.id.info:
            	clickListener.activity.openInfo();
            	break;
            case R.id.condividiApp:
            	clickListener.activity.condividiApp();
            	break;
        }
        
        // Returns true for every id, so PopupMenu treats each click as consumed.
        return true;
    }

}
