package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

/**
 * Questa classe serve per la pagina delle dettagli profilo
 */
@SuppressLint("NewApi")
public class DettagliProfilo extends Activity {

	// Bottoni della pagina
	ImageButton menuButton;
	ImageButton logoButton;
	ImageButton backButton;
	ImageButton confirmButton;

	// Crea la casella di testo
	TextView nameView;
	TextView categoryView;
	TextView ageView;
	TextView heightView;
	TextView weightView;
	TextView activityView;
	TextView dietView;
	TextView unitView;
	TextView heightTitleView;
	TextView weightTitleView;

	// Dati del profilo
	static int userId;
	static String userName;
	static String userCategory;
	static String ageCode;
	static String sex;
	static double height;
	/**
	 * weight is the only profile field that is not static.
	 */
	double weight;
	static int vegetarianLevel;
	static int activityLevel;
	static boolean imperialUnits;

	// Variabili stringa
	String categoryLabel;
	String ageLabel;
	String dietLabel;
	String activityLabel;
	
	// Listener, associati alle icone del top bar
	View.OnClickListener logoListener = new ProfileHomeClickListener(this);
	View.OnClickListener backListener = new ProfileCloseClickListener(this);
	View.OnClickListener confirmListener = new ProfileSaveClickListener(this);
	View.OnClickListener menuListener = new ProfileDetailsMenuClickListener(this);
	View.OnClickListener oldMenuListener = new ProfiloOptionsClickListener(this);

	/**
	 * Salvo le preferenze utente
	 */
	public void saveProfile() {

		// Salvo il nome nelle shared preferences di android
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Every value goes into the same default SharedPreferences, one commit at a time; a single
		// editor with one commit would write the same keys.
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("Nome", userName);

		editor.commit();

		// Salvo l'età nelle shared preferences di android
		SharedPreferences settingsAge = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorAge = settingsAge.edit();

		editorAge.putString("Eta", ageCode);

		editorAge.commit();

		// Salvo il sesso nelle shared preferences di android
		SharedPreferences settingsSex = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorSex = settingsSex.edit();

		editorSex.putString("Sesso", sex);

		editorSex.commit();

		// Salvo la categoria nelle shared preferences di android
		SharedPreferences settingsUse = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorUse = settingsUse.edit();

		editorUse.putString("Uso", userCategory);

		editorUse.commit();

		// Salvo l'altezza nelle shared preferences di android
		SharedPreferences settingsHeight = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorHeight = settingsHeight.edit();

		// Height and weight are stored as strings built by concatenation, e.g. 175.0 becomes
		// "175.0", so whoever reads them back has to parse them.
		editorHeight.putString("Altezza", height + "");

		editorHeight.commit();

		// Salvo il peso nelle shared preferences di android
		SharedPreferences settingsWeight = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorWeight = settingsWeight.edit();

		editorWeight.putString("Peso", weight + "");

		editorWeight.commit();

		// Salvo il grado di attività fisica nelle shared preferences di android
		SharedPreferences settingsActivity = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorActivity = settingsActivity.edit();

		// Activity and diet levels are stored as ints, while the age code is stored as the string
		// received in the intent.
		editorActivity.putInt("GradoAttivitaFisica", activityLevel);

		editorActivity.commit();

		// Salvo il tipo di dieta nelle shared preferences di android
		SharedPreferences settingsDiet = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorDiet = settingsDiet.edit();

		editorDiet.putInt("Vegetariano", vegetarianLevel);

		editorDiet.commit();

		// Salvo il sistema di misurazione utente...
		SharedPreferences settingsUnitSystem = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editorUnitSystem = settingsUnitSystem.edit();

		editorUnitSystem.putBoolean("SistemaImperiale", imperialUnits);

		editorUnitSystem.commit();

		System.out.println("Nome: " + userName + "\n Eta: " + ageCode
				+ "\n Sesso: " + sex + "Uso: " + userCategory + "\n Altezza: "
				+ height + "\n Peso: " + weight + "\n Grado Attivit\ufffd Fisica: "
				+ activityLevel + "\n Grado vegetarianismo: " + vegetarianLevel
				+ "\n ");

	}

	/**
	 * Elimina il profilo corrente e mostra un avviso
	 */
	public void deleteProfile() {

		try {

			// Carica la lista dei profili salvati
			ArrayList users = LocalStorage.loadData();

			// Rimuovi l'utente dalla lista tramite il suo indice
			users.remove(userId);

			// Salva ciò che resta
			LocalStorage.saveData(users);

			// finish() only marks the activity to close; the alert that follows still uses this
			// activity as its context.
			finish();

			AlertDialogs.showAccountDeletedAlert(this);

		} catch (RuntimeException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Questo metodo ti porta ai profili
	 */
	public void openProfiles() {

		Intent intent = new Intent(DettagliProfilo.this, Profili.class);

		startActivity(intent);

	}

	/**
	 * Questo metodo ti porta a Strumenti
	 */
	public void openTools() {

		Intent intent = new Intent(DettagliProfilo.this, Strumenti.class);

		startActivity(intent);

	}
	
	/**
	 * Questo metodo condivide il link dell'app
	 */
	public void shareApp(){
		
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
        
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "" + getResources().getString(R.string.condividi_app)));
		
	}

	/**
	 * Questo metodo ti porta a Guida
	 */
	public void openGuide() {

		Intent intent = new Intent(DettagliProfilo.this, Guida.class);

		startActivity(intent);

	}

	/**
	 * Porta a informazioni utili
	 */
	public void openInfo() {

		Intent intent = new Intent(DettagliProfilo.this, Info.class);

		startActivity(intent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// codice di strict mode...
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// Seta il renderer contro il layout
		setContentView(R.layout.dettagli_profilo);

		// Ricevi l'intent come parametro
		Intent intent = getIntent();

		// Metti i parametri in una variabile in base alle keys
		// Prendi ID riga dall'intent
		userId = intent.getIntExtra("idUtente", 0);

		// Prendi il nome dall'intent
		userName = intent.getStringExtra("Nome");

		// Prendi l'uso dall'intent
		userCategory = intent.getStringExtra("Categoria");

		// A null "Categoria" extra throws here; any category not listed falls through to the male
		// label.
		if (userCategory.equals("INFANZIA")) {
			categoryLabel = getResources().getString(R.string.bambino_dp);
		} else if (userCategory.equals("GRAVIDANZA")) {
			categoryLabel = getResources().getString(R.string.gravidanza);
		} else if (userCategory.equals("ALLATTAMENTO")) {
			categoryLabel = getResources().getString(R.string.allattamento);
		} else if (userCategory.equals("FEMMINILE")) {
			categoryLabel = getResources().getString(R.string.femminile_dp);
		} else {
			categoryLabel = getResources().getString(R.string.maschile_dp);
		}

		// Prendi l'età dall'intent
		ageCode = intent.getStringExtra("Eta");

		// The age arrives as a fixed six-decimal string code, e.g. "3.000000" shows the range "4 -
		// 8"; a differently formatted value such as "3.0" falls to "70+".
		if (ageCode.equals("0.000000")) {
			ageLabel = "0 - 0.5";
		} else if (ageCode.equals("1.000000")) {
			ageLabel = "0.5 - 1";
		} else if (ageCode.equals("2.000000")) {
			ageLabel = "1 - 3";
		} else if (ageCode.equals("3.000000")) {
			ageLabel = "4 - 8";
		} else if (ageCode.equals("4.000000")) {
			ageLabel = "9 - 13";
		} else if (ageCode.equals("5.000000")) {
			ageLabel = "14 - 18";
		} else if (ageCode.equals("6.000000")) {
			ageLabel = "19 - 30";
		} else if (ageCode.equals("7.000000")) {
			ageLabel = "31 - 50";
		} else if (ageCode.equals("8.000000")) {
			ageLabel = "51 - 70";
		} else {
			ageLabel = "70+";
		}

		// Prendi il sesso dall'intent
		sex = intent.getStringExtra("Sesso");

		// Prendi l'altezza dall'intent
		height = intent.getDoubleExtra("Altezza", 0.00);

		// Prendi il peso dall'intent
		weight = intent.getDoubleExtra("Peso", 0.00);

		// Prendi il vegetarianismo dall'intent
		vegetarianLevel = intent.getIntExtra("LivelloVegetarianismo", 0);

		// 1 means vegetarian and 2 vegan; any other value, including the default 0, shows the
		// normal diet.
		if (vegetarianLevel == 1) {
			dietLabel = getResources().getString(R.string.vegetariana);
		} else if (vegetarianLevel == 2) {
			dietLabel = getResources().getString(R.string.vegana);
		} else {
			dietLabel = getResources().getString(R.string.normale);
		}

		// Prendi lo stile di vita dall'intent
		activityLevel = intent.getIntExtra("GradoAttivitaFisica", 0);

		// Mappa i valori con dei label
		if (activityLevel == 1) {
			activityLabel = getResources().getString(R.string.leggera);
		} else if (activityLevel == 2) {
			activityLabel = getResources().getString(R.string.normale);
		} else {
			activityLabel = getResources().getString(R.string.intensa);
		}

		// Bottone per aprire il menu
		menuButton = (ImageButton) findViewById(R.id.btMenu);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			// Prima di Honeycomb usa il menu classico
			menuButton.setOnClickListener(oldMenuListener);

		} else {

			// Altrimenti usa l'altro menu
			menuButton.setOnClickListener(menuListener);

		}

		// Bottone per confermare
		confirmButton = (ImageButton) findViewById(R.id.btConferma);
		confirmButton.setOnClickListener(confirmListener);

		// Bottone per tornare indietro
		backButton = (ImageButton) findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);

		// Collego il ImageButton al listener per il logo nella titlebar
		logoButton = (ImageButton) findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);

		nameView = (TextView) findViewById(R.id.txtNome);
		nameView.setText(userName);

		categoryView = (TextView) findViewById(R.id.txtCategoria);
		categoryView.setText(categoryLabel);

		ageView = (TextView) findViewById(R.id.txtEta);
		ageView.setText(ageLabel);

		heightView = (TextView) findViewById(R.id.txtAltezza);

		weightView = (TextView) findViewById(R.id.txtPeso);

		activityView = (TextView) findViewById(R.id.txtAttivita);
		activityView.setText(activityLabel);

		dietView = (TextView) findViewById(R.id.txtTipoDieta);
		dietView.setText(dietLabel);

		heightTitleView = (TextView) findViewById(R.id.titlAltezza);

		weightTitleView = (TextView) findViewById(R.id.titlPeso);

		unitView = (TextView) findViewById(R.id.txtTipoUnita);

		// Prendi il tipo di sistema di misurazione selezionato
		imperialUnits = intent.getBooleanExtra("SistemaImperiale",
				false);

		// Values are always kept in metric; imperial only changes the display, truncating to whole
		// numbers with an int cast, e.g. 70 kg shows about 154 lb.
		if (imperialUnits) {

			int pounds = (int) UnitConverter.kilogramsToPounds(weight);
			int inches = (int) UnitConverter.centimetersToInches(height);

			heightTitleView.setText(getResources().getString(
					R.string.altezza_imperiale));
			heightView.setText(inches + " in");
			weightTitleView.setText(getResources().getString(
					R.string.peso_imperiale));
			weightView.setText(pounds + " lb");
			unitView.setText(getResources().getString(R.string.imperiale));

		} else {

			heightTitleView.setText(getResources().getString(
					R.string.altezza_metrico));
			// The metric branch shows the raw double, e.g. "175.0 cm", without rounding.
			heightView.setText(height + " cm");
			weightTitleView.setText(getResources().getString(
					R.string.peso_metrico));
			unitView.setText(getResources().getString(R.string.metrico));
			weightView.setText(weight + " kg");

		}

		// Salva il profilo nelle shared preferences
		saveProfile();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		new MenuInflater(DettagliProfilo.this).inflate(
				R.menu.menu_dettagli_profilo, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		switch (item.getItemId()) {
		
		case R.id.profili:

			openProfiles();

			return true;

		case R.id.strumenti:

			openTools();

			return true;

		case R.id.guida:

			openGuide();

			return true;

		case R.id.info:

			openInfo();

			return true;
			
		case R.id.condividiApp:
			
			shareApp();
			
			return true;

		case R.id.elimina:

			// The delete item exists only in the profile-details menu, so this page alone handles
			// R.id.elimina.
			deleteProfile();

			return true;

		default:

			return false;

		}

	}

}
