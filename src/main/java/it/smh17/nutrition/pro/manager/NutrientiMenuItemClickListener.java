/*
 * Maps filter menu ids to the Nutrienti methods that show vitamins, minerals, other elements or
 * everything.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class NutrientiMenuItemClickListener
implements PopupMenu.OnMenuItemClickListener {

    final NutrientiMenuClickListener clickListener;

    NutrientiMenuItemClickListener(NutrientiMenuClickListener clickListener) {
    	
        super();
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	
        // An id outside these four cases changes nothing.
        switch (item.getItemId()) {

            case R.id.soloVitamine:
            	clickListener.activity.showVitamins();
                break;
            case R.id.soloMinerali:
            	clickListener.activity.showMinerals();
            	break;
            case R.id.altriElementi:
            	clickListener.activity.showOthers();
            	break;
            case R.id.tutto:
            	clickListener.activity.showAll();
            	break;
        }
        
        // Returns true for every id, so the popup treats each click as handled.
        return true;
    }

}
