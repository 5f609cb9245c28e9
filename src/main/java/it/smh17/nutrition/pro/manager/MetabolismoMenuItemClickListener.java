/*
 * Dispatches main menu ids to Metabolismo's navigation and share methods through the owning menu
 * listener's activity field.
 */
package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

class MetabolismoMenuItemClickListener
implements PopupMenu.OnMenuItemClickListener {

    final MetabolismoMenuClickListener clickListener;

    MetabolismoMenuItemClickListener(MetabolismoMenuClickListener clickListener) {
    	
        super();
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	
        // Ids outside the five cases do nothing.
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
            	clickListener.activity.shareApp();
            	break;
        }
        
        // Always returns true, so even an unmatched id is reported to PopupMenu as consumed.
        return true;
    }

}
