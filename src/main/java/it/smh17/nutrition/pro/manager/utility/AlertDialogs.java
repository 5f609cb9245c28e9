/*
 * Static helpers that each pop up one informational dialog over the given context, built from a
 * fixed pair of string resources for title and message. Every method runs the same steps: make a
 * builder, set the title, the platform info icon and the message, attach a positive button
 * labelled with the literal "ok" and a listener that does nothing, then create and show the dialog
 * at once. Nothing is returned, so callers cannot close the dialog themselves or learn when the
 * user closes it. Because show() opens a window, the context should be an activity and the call
 * made on the UI thread.
 */
package it.smh17.nutrition.pro.manager.utility;

import android.app.AlertDialog;
import android.content.Context;

import it.smh17.nutrition.pro.manager.R;

/**
 * Holds no state, and each call builds a new dialog, so calling a method twice stacks two dialogs
 * on screen.
 */
public class AlertDialogs {

	public static void showIncompleteDataAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.dati_incompleti);
		// A platform drawable, so every dialog here shows the same info icon whatever its message.
		builder.setIcon(android.R.drawable.ic_dialog_info);
		// A new no-op listener is made on each call; the dialog still closes on the button because
		// AlertDialog dismisses itself after a button click.
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.dati_incompleti_testo);
		// The label is a literal, not a resource, so it stays "ok" in every locale while the title
		// and message follow the device language.
		builder.setPositiveButton("ok", okClickListener);
		// create() builds the dialog and show() displays it right away; no reference is kept, so
		// nothing here can dismiss it later.
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Uses the avviso title, as showGeneralNoticeAlert and showAddedToCounterAlert do; only the
	 * message resource sets these three apart.
	 */
	public static void showWeightAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.avviso_peso);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public static void showInvalidDataAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.dati_errati);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.dati_errati_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Same fixed steps, with the nota_avviso title and the avviso_vitamina_a_testo message.
	 */
	public static void showVitaminANoteAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.avviso_vitamina_a_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Unlike the avviso group, both the title and the message come from avviso_omega3 resources.
	 */
	public static void showOmega3Alert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso_omega3);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.avviso_omega3_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public static void showGeneralNoticeAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.avviso_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();

	}

	public static void showAddedToCounterAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.aggiunto_a_contatore_calorie);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();

	}
	
	/**
	 * Only informs the user; it neither retries nor changes any stored data.
	 */
	public static void showUserDeleteFailedAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.impossibile_eliminare_utente);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.impossibile_eliminare_utente_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public static void showNoUserAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_utente);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.nessun_utente_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}	
	
	public static void showNoFoodAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_mio_alimento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.nessun_mio_alimento_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}	
	
	/**
	 * Paired with showFoodSaveErrorAlert: the steps are the same, and only the errore_elimina and
	 * errore_salva resources differ.
	 */
	public static void showFoodDeleteErrorAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.errore_elimina_mio_alimento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.errore_elimina_mio_alimento_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public static void showFoodSaveErrorAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.errore_salva_mio_alimento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.errore_salva_mio_alimento_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Takes no argument naming the item, so the text shown is always the same nessun_elemento
	 * pair.
	 */
	public static void showNoItemAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_elemento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.nessun_elemento_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public static void showItemDeletedAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.elemento_eliminato);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.elemento_eliminato_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public static void showAccountDeletedAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.account_eliminato);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.account_eliminato_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Like every other method here, it needs both a title and a message resource, and the button
	 * and icon are fixed.
	 */
	public static void showListUnavailableAlert(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.elenco_non_disponibile);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okClickListener = new OkClickListener();
		builder.setMessage(R.string.elenco_non_disponibile_testo);
		builder.setPositiveButton("ok", okClickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}	
}
