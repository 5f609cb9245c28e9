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
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.utility.UnitConverter;

/**
 * Risultato del calcolo del metabolismo: mostra il metabolismo basale
 * (MB) e l'intervallo del livello di attività fisica (LAF) calcolati con
 * i metodi di {@link ApportoCalorico}.
 */
@SuppressLint("NewApi")
public class Metabolismo extends Activity {

	ImageButton btMenu, btIndietro, btLogo;
	TextView txtMb, txtLaf;

	/**
	 * Listener del logo (apre la Home).
	 */
	View.OnClickListener logoListener = new MetabolismoHomeClickListener(this);

	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new MetabolismoExitClickListener(this);

	/**
	 * Listener del bottone "Menu" (API 11 o superiore).
	 */
	View.OnClickListener menuListener = new MetabolismoMenuClickListener(this);

	/**
	 * Listener del bottone "Menu" (API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new MetabolismoOptionsMenuClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metabolismo);

		btMenu = (ImageButton) findViewById(R.id.btMenu);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(menuLegacyListener);
		else
			btMenu.setOnClickListener(menuListener);

		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);

		txtMb = (TextView) findViewById(R.id.txtMb);
		txtLaf = (TextView) findViewById(R.id.txtLaf);

		// recupera i parametri della schermata di calcolo del metabolismo
		String age = getIntent().getStringExtra("Eta");
		String sex = getIntent().getStringExtra("Sesso");
		// A missing weight extra reads as 0.0.
		double weight = getIntent().getDoubleExtra("Peso", 0.0);
		// Set on the static field before the ApportoCalorico calls below, which take no level
		// argument; a missing extra gives 0.
		ApportoCalorico.activityLevel = getIntent().getIntExtra("GradoAttivitaFisica", 0);

		// The sex arrives as the spinner label; the helpers want MASCHILE or FEMMINILE.
		String gender;
		// Any other label, including an empty one, counts as FEMMINILE.
		if (sex.equals("Male") || sex.equals("Maschile"))
			gender = "MASCHILE";
		else
			gender = "FEMMINILE";

		// MB e LAF non sono definiti per le prime quattro fasce d'età
		if (age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000")) {
			// The age arrives as text with six decimals, for example "3.000000"; only exact
			// matches for 0 to 3 skip the calculation. On this path txtMb keeps its layout text.
			txtLaf.setText(getResources().getString(R.string.laf) + " "
					+ getResources().getString(R.string.non_definito_per_eta));
		} else {
			double basalMetabolicRate = ApportoCalorico.basalMetabolicRate(age, gender, weight);
			// false yields the lower bound of the range and true the upper one, shown as "da" and
			// "a".
			double factorMin = ApportoCalorico.activityFactor(false, age, gender, weight);
			double factorMax = ApportoCalorico.activityFactor(true, age, gender, weight);
			// Both values are shown with two decimals.
			txtMb.setText(getResources().getString(R.string.mb) + ": "
					+ UnitConverter.formatNumber(basalMetabolicRate, 2));
			txtLaf.setText(getResources().getString(R.string.laf) + ": "
					+ getResources().getString(R.string.da) + " "
					+ UnitConverter.formatNumber(factorMin, 2) + " "
					+ getResources().getString(R.string.a) + " "
					+ UnitConverter.formatNumber(factorMax, 2));
		}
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = new MenuInflater(this);
		mi.inflate(R.menu.menu_principale, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
			selected = false;
		}
		return selected;
	}
}
