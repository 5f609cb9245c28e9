/*
 * Sets up the info screen and routes navigation from it. onCreate inflates the layout and attaches
 * three click listeners to the menu, back and logo buttons; the menu button gets the legacy
 * listener below Honeycomb and the other one from Honeycomb on. The options menu is inflated from
 * menu_principale. Each selected item goes through onOptionsItemSelected to one of the open
 * methods, which start an activity, or to shareApp, which opens a share chooser.
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

/**
 * Schermata di informazioni sull'app.
 */
@SuppressLint("NewApi")
public class Info extends Activity {

	/**
	 * Assigned only in onCreate, so they are null before it runs.
	 */
	ImageButton btMenu, btIndietro, btLogo;

	/**
	 * Listener del logo (apre la Home).
	 */
	View.OnClickListener logoListener = new InfoHomeClickListener(this);

	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new InfoExitClickListener(this);

	/**
	 * Listener del bottone "Menu" (API 11 o superiore).
	 */
	View.OnClickListener menuListener = new InfoMenuClickListener(this);

	/**
	 * Listener del bottone "Menu" (API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new InfoOptionsMenuClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or they return null and setting
		// the listeners throws a NullPointerException.
		setContentView(R.layout.info);

		btMenu = (ImageButton) findViewById(R.id.btMenu);
		// HONEYCOMB is API 11, so exactly one of the two menu listeners is attached on each
		// onCreate.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(menuLegacyListener);
		else
			btMenu.setOnClickListener(menuListener);

		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		// The view with id logo is cast to ImageButton, so the layout must declare it as one or
		// the cast fails with ClassCastException.
		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);
	}

	/**
	 * Apre l'activity Profili
	 */
	public void openProfili() {
		Intent intentProfili = new Intent(this, Profili.class);
		startActivity(intentProfili);
	}

	/**
	 * Apre l'activity Strumenti
	 */
	public void openStrumenti() {
		Intent intentStrumenti = new Intent(this, Strumenti.class);
		startActivity(intentStrumenti);
	}

	/**
	 * Apre l'activity Guida
	 */
	public void openGuida() {
		Intent intentGuida = new Intent(this, Guida.class);
		startActivity(intentGuida);
	}

	/**
	 * Apre l'activity Info
	 */
	public void openInfo() {
		// Starts a new Info on top of this one, with no intent flags, so each selection adds
		// another Info screen to the back stack.
		Intent intentInfo = new Intent(this, Info.class);
		startActivity(intentInfo);
	}

	/**
	 * Condivide l'app.
	 */
	public void shareApp() {
		// The subject comes from a string resource and the text is a fixed store link typed
		// text/plain. createChooser lets the user pick the target app, titled with the
		// condividi_app string.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
				R.string.condividi_app_testo));
		share.putExtra(Intent.EXTRA_TEXT,
				"http://play.google.com/store/apps/details?id"
						+ "=it.smh17.nutrition.pro.manager");
		share.setType("text/plain");
		startActivity(Intent.createChooser(share, "" + getResources()
				.getString(R.string.condividi_app)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = new MenuInflater(this);
		// The menu is inflated from XML on every call, and returning true makes it visible.
		mi.inflate(R.menu.menu_principale, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Stays true for the five handled ids. Any other id sets it false, so the item counts as
		// not consumed.
		boolean selected = true;
		switch (item.getItemId()) {
		case R.id.profili:
			openProfili();
			break;

		case R.id.strumenti:
			openStrumenti();
			break;

		case R.id.guida:
			openGuida();
			break;

		case R.id.info:
			openInfo();
			break;

		case R.id.condividiApp:
			shareApp();
			break;

		default:
			selected = false;
		}
		return selected;
	}
}
