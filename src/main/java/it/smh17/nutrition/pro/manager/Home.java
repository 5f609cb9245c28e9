package it.smh17.nutrition.pro.manager;

import a.a.a.a.a.LicenseCheckerStandIn;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Schermata principale: controlla la licenza all'avvio e apre le
 * sezioni dell'app. I bottoni restano disabilitati finché il
 * controllo della licenza non dà il permesso.
 */
@SuppressLint("NewApi")
public class Home extends Activity {

	/**
	 * Profilo attivo, letto dalle preferenze a ogni onResume.
	 */
	static String profileAge, profileGender, profileUsage;
	/**
	 * Static, so every Home instance and other classes share one profile; the values hold until
	 * the next onResume overwrites them.
	 */
	static double profileHeight, profileWeight;

	boolean rememberChoice, rememberDietChoice;

	/**
	 * Testo di stato del controllo della licenza.
	 */
	TextView statusText;

	ImageButton btMenu, btEsci, btProfili, btAlimenti, btNutrienti, btBmi,
				btContatore, btDieta, btStrumenti, btCondividi;

	/**
	 * Apre il controllo della licenza e ne riceve la risposta.
	 */
	public void checkLicense() {
		// A new checker is made on every call, so a retry starts a fresh check.
		new LicenseCheckerStandIn().checkAccess(new HomeLicenseCallback(this));
	}

	/**
	 * Mostra un testo di stato (sul thread dell'interfaccia).
	 */
	public void setStatus(String text) {
		// runOnUiThread runs at once when already on the UI thread and posts otherwise, so the
		// text always changes on the UI thread.
		runOnUiThread(new HomeTextUpdateRunnable(this, text));
	}

	/**
	 * Mostra il dialogo di licenza mancante: id 1 (riprova) se retry, altrimenti id 0.
	 */
	public void setProgressVisible(boolean retry) {
		// The id chosen here must match onCreateDialog, which builds the retry variant only for id
		// 1.
		runOnUiThread(new HomeDialogRunnable(this, retry));
	}

	/**
	 * Abilita i bottoni (solo dopo il permesso della licenza).
	 */
	public void enableButtons() {
		setButtonsEnabled(true);
	}

	/**
	 * Disabilita i bottoni.
	 */
	public void disableButtons() {
		setButtonsEnabled(false);
	}

	private void setButtonsEnabled(boolean enabled) {
		// btEsci is left out, so the user can still quit while the licence check is pending or
		// refused.
		btMenu.setEnabled(enabled);
		btProfili.setEnabled(enabled);
		btAlimenti.setEnabled(enabled);
		btNutrienti.setEnabled(enabled);
		btBmi.setEnabled(enabled);
		btContatore.setEnabled(enabled);
		btDieta.setEnabled(enabled);
		btStrumenti.setEnabled(enabled);
		btCondividi.setEnabled(enabled);
		// The options menu follows the menu button (see onPrepareOptionsMenu).
		invalidateOptionsMenu();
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
		Intent intentInfo = new Intent(this, Info.class);
		startActivity(intentInfo);
	}

	/**
	 * Condivide l'app.
	 */
	public void shareApp() {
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		statusText = (TextView) findViewById(R.id.txtStato);

		btMenu = (ImageButton) findViewById(R.id.btMenu);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(new HomeOptionsClickListener(this));
		else
			btMenu.setOnClickListener(new HomeMenuClickListener(this));

		btEsci = (ImageButton) findViewById(R.id.btEsci);
		btEsci.setOnClickListener(new HomeExitClickListener(this));

		btProfili = (ImageButton) findViewById(R.id.btProfili);
		btProfili.setOnClickListener(new HomeProfilesClickListener(this));

		btAlimenti = (ImageButton) findViewById(R.id.btAlimenti);
		btAlimenti.setOnClickListener(new HomeAlimentiClickListener(this));

		btNutrienti = (ImageButton) findViewById(R.id.btNutrienti);
		btNutrienti.setOnClickListener(new HomeNutrientiClickListener(this));

		btBmi = (ImageButton) findViewById(R.id.btBmi);
		btBmi.setOnClickListener(new HomeBmiClickListener(this));

		btContatore = (ImageButton) findViewById(R.id.btContatore);
		btContatore.setOnClickListener(new HomeCounterClickListener(this));

		btDieta = (ImageButton) findViewById(R.id.btDieta);
		btDieta.setOnClickListener(new HomeTargetClickListener(this));

		btStrumenti = (ImageButton) findViewById(R.id.btStrumenti);
		btStrumenti.setOnClickListener(new HomeStrumentiClickListener(this));

		btCondividi = (ImageButton) findViewById(R.id.btCondividi);
		btCondividi.setOnClickListener(new HomeShareClickListener(this));

		// Only the licence callback's allow path enables the buttons again.
		disableButtons();
		// Runs after disableButtons, so an allow response that arrives at once is not undone by
		// the disable.
		checkLicense();
	}

	/**
	 * Legge il profilo attivo dalle preferenze.
	 */
	@Override
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// An empty string means no profile has been saved.
		profileAge = prefs.getString("Eta", "");
		profileGender = prefs.getString("Sesso", "");
		profileUsage = prefs.getString("Uso", "");
		// Height and weight are stored as strings, for example "170.0".
		profileHeight = Double.parseDouble(prefs.getString("Altezza", "0.0"));
		// A missing key parses as 0.0, so height and weight are zero until a profile is saved.
		profileWeight = Double.parseDouble(prefs.getString("Peso", "0.0"));
	}

	/**
	 * Dialogo di licenza mancante: id 1 riprova il controllo, id 0 apre lo store; l'altro
	 * bottone chiude l'app.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than 1, not only 0, builds the buy variant. Activity keeps each dialog by
		// id, so this runs once per id and the two variants need distinct ids.
		boolean retry = id == 1;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.unlicensed_dialog_title);
		builder.setMessage(retry ? R.string.home_unlicensed_dialog_retry_body : R.string.home_unlicensed_dialog_body);
		builder.setPositiveButton(retry ? R.string.home_retry_button : R.string.home_buy_button,
				new HomeUpdateDialogListener(this, retry));
		// Both variants share this quit button.
		builder.setNegativeButton(R.string.home_quit_button, new HomeExitDialogListener(this));
		return builder.create();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = new MenuInflater(this);
		mi.inflate(R.menu.menu_principale, menu);
		return true;
	}

	/**
	 * The options menu is shown only while the menu button is enabled, so it can't pass the
	 * licence check either.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return btMenu.isEnabled();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The result of super is ignored; only the switch decides the return value.
		super.onOptionsItemSelected(item);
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
			// Unknown ids return false, so the platform can still handle them.
			selected = false;
		}
		return selected;
	}
}
