package it.smh17.nutrition.pro.manager;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestore del click sugli elementi del menu popup di {@link BMI}.
 */
class BmiResultMenuListener implements PopupMenu.OnMenuItemClickListener {

	/**
	 * Listener che ha aperto il menu popup.
	 */
	final BmiPopupListener host;

	/**
	 * Costruttore di {@link BmiResultMenuListener}.
	 * @param popupListener listener del PopupMenu
	 */
    BmiResultMenuListener(BmiPopupListener popupListener){
    	host = popupListener;
    }

    /**
     * Gestisce l'azione legata alle voci del menu della schermata
     * dei risultati.
     */
    @Override
	public boolean onMenuItemClick(MenuItem item) {
        // Every item ends in a break, so one click runs at most one action. An id not listed here
        // falls to default and does nothing.
        switch (item.getItemId()) {
        case R.id.profili:
            host.bmi.openProfile();
            break;
        case R.id.strumenti:
        	host.bmi.openTools();
			break;
        case R.id.guida:
            host.bmi.openGuide();
            break;
        case R.id.condividiRisultato:
            host.bmi.shareResult();
        	break;
        case R.id.info:
			host.bmi.openInfo();
			break;
        default:
            break;
        }
        // True is returned for every item, the default case included, so the click counts as
        // handled.
        return true;
    }

}
