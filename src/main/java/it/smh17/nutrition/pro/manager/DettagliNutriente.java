/*
 * Shows one nutrient's details. onCreate reads a Nutriente parcel from the launching intent under
 * the key "Nutriente", removes line breaks from its five text fields and puts them, with the name,
 * into the layout's views. The page's buttons pass clicks to listener objects built with this
 * activity, and the menu button gets one of two listeners depending on the platform version.
 * Options-menu items are routed to the open and share methods, each of which starts another
 * activity or a chooser. mapNutrientToSource turns an Italian or English nutrient name into a key
 * string such as "fontiB12".
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.entita.Nutriente;

/**
 * Questa classe serve per la pagina delle dettagli nutrienti
 */
@SuppressLint("NewApi")
public class DettagliNutriente extends Activity {

	// Bottoni della pagina
	ImageButton menuButton;
	/**
	 * These are assigned in onCreate from the inflated layout and stay null until then.
	 */
	ImageButton logoButton;
	ImageButton nextButton;
	ImageButton backButton;
	ImageButton foodsButton;

	// Crea la casella di testo
	TextView nameView;

	// Crea una finestra modificabile
	EditText descriptionBox;
	EditText deficiencyBox;
	EditText excessBox;
	EditText inhibitorsBox;
	EditText synergistsBox;

	// Variabile del nome del nutriente
	static String nutrientName;
	static String sourceKey;

	// variabili stringa per i nutrienti
	String descriptionText;
	/**
	 * These hold the parcel's strings after line breaks are removed, and they are what the boxes
	 * display.
	 */
	String deficiencyText;
	String excessText;
	String inhibitorsText;
	String synergistsText;

	// Listener, associati alle icone del top bar
	View.OnClickListener logoListener = new NutrientHomeClickListener(this);
	/**
	 * The listeners are built during field initialisation, before onCreate runs, and each holds a
	 * reference to this activity. They are attached to buttons only in onCreate.
	 */
	View.OnClickListener nextListener = new NutrientFoodsClickListener(this);
	View.OnClickListener backListener = new NutrientCloseClickListener(this);
	View.OnClickListener foodsListener = new NutrientSourcesClickListener(this);
	View.OnClickListener menuListener = new NutrientMenuClickListener(this);
	View.OnClickListener oldMenuListener = new NutrientOptionsClickListener(
			this);

	/**
	 * Mappa i nomi dei nutrienti con il nome della risorsa stringa che
	 * contiene le fonti nutritive del nutriente
	 * 
	 * @param nutrientName
	 *            il nome del nutriente
	 * @return nome della risorsa stringa, vuoto se il nutriente non e' noto
	 */
	public String mapNutrientToSource(String nutrientName) {

		// Returns the name of the food source database, not its contents; an unknown nutrient
		// yields "" rather than null.
		String nutrientFoodSource;
		String nutrientClean;

		// Uniforma il nome del nutriente
		nutrientClean = nutrientName.toLowerCase();
		// Normalising first lets case and spacing variants share one branch. For example,
		// "Vitamina B12" becomes "vitaminab12" and maps to "fontiB12". A null argument throws
		// NullPointerException at this call.
		nutrientClean = nutrientClean.replaceAll(" ", "");
		// All spaces are already gone at this point, so trim only strips other leading or trailing
		// whitespace, such as tabs or newlines.
		nutrientClean = nutrientClean.trim();

		// Compara il nutriente con una serie di aliases (nome in italiano, nome
		// in inglese...)
		if (nutrientClean.equals("tiamina") || nutrientClean.equals("thiamin")) {
			// Branches are tested in order and the first match decides the key. Most branches pair
			// the Italian and English spelling, both lowercase and without spaces.
			nutrientFoodSource = "fontiB1";
		} else if (nutrientClean.equals("riboflavina")
				|| nutrientClean.equals("riboflavin")) {
			nutrientFoodSource = "fontiB2";
		} else if (nutrientClean.equals("niacina")
				|| nutrientClean.equals("niacin")) {
			nutrientFoodSource = "fontiB3";
		} else if (nutrientClean.equals("biotina")
				|| nutrientClean.equals("biotin")) {
			nutrientFoodSource = "fontiBiotina";
		} else if (nutrientClean.equals("acidopantotenico")
				|| nutrientClean.equals("pantothenicacid")) {
			nutrientFoodSource = "fontiB5";
		} else if (nutrientClean.equals("vitaminab6")
				|| nutrientClean.equals("vitaminb6")) {
			nutrientFoodSource = "fontiB6";
		} else if (nutrientClean.equals("acidofolico")
				|| nutrientClean.equals("folicacid")) {
			nutrientFoodSource = "fontiB9";
		} else if (nutrientClean.equals("vitaminab12")
				|| nutrientClean.equals("vitaminb12")) {
			nutrientFoodSource = "fontiB12";
		} else if (nutrientClean.equals("colina")
				|| nutrientClean.equals("choline")) {
			nutrientFoodSource = "fontiColina";
		} else if (nutrientClean.equals("vitaminac")
				|| nutrientClean.equals("vitaminc")) {
			nutrientFoodSource = "fontiC";
		} else if (nutrientClean.equals("vitaminaa")
				|| nutrientClean.equals("vitamina")) {
			nutrientFoodSource = "fontiA";
		} else if (nutrientClean.equals("vitaminad")
				|| nutrientClean.equals("vitamind")) {
			nutrientFoodSource = "fontiD";
		} else if (nutrientClean.equals("vitaminae")
				|| nutrientClean.equals("vitamine")) {
			nutrientFoodSource = "fontiE";
		} else if (nutrientClean.equals("vitaminak")
				|| nutrientClean.equals("vitamink")) {
			nutrientFoodSource = "fontiK";
		} else if (nutrientClean.equals("calcio")
				|| nutrientClean.equals("calcium")) {
			nutrientFoodSource = "fontiCalcio";
		} else if (nutrientClean.equals("fosforo")
				|| nutrientClean.equals("phosphorus")) {
			nutrientFoodSource = "fontiFosforo";
		} else if (nutrientClean.equals("magnesio")
				|| nutrientClean.equals("magnesium")) {
			nutrientFoodSource = "fontiMagnesio";
		} else if (nutrientClean.equals("ferro")
				|| nutrientClean.equals("iron")) {
			nutrientFoodSource = "fontiFerro";
		} else if (nutrientClean.equals("zinco")
				|| nutrientClean.equals("zinc")) {
			nutrientFoodSource = "fontiZinco";
		} else if (nutrientClean.equals("iodio")
				|| nutrientClean.equals("iodine")) {
			nutrientFoodSource = "fontiIodio";
		} else if (nutrientClean.equals("selenio")
				|| nutrientClean.equals("selenium")) {
			nutrientFoodSource = "fontiSelenio";
		} else if (nutrientClean.equals("rame")
				|| nutrientClean.equals("copper")) {
			nutrientFoodSource = "fontiRame";
		} else if (nutrientClean.equals("manganese")) {
			nutrientFoodSource = "fontiManganese";
		} else if (nutrientClean.equals("fluoro")
				|| nutrientClean.equals("fluoride")) {
			nutrientFoodSource = "fontiFluoro";
		} else if (nutrientClean.equals("sodio")
				|| nutrientClean.equals("sodium")) {
			nutrientFoodSource = "fontiSodio";
		} else if (nutrientClean.equals("potassio")
				|| nutrientClean.equals("potassium")) {
			nutrientFoodSource = "fontiPotassio";
		} else if (nutrientClean.equals("energyintake")
				|| nutrientClean.equals("apportoenergetico")) {
			nutrientFoodSource = "fontiCalorie";
		} else if (nutrientClean.equals("proteine")
				|| nutrientClean.equals("protein")) {
			nutrientFoodSource = "fontiProteine";
		} else if (nutrientClean.equals("carboidrati")
				|| nutrientClean.equals("carbohydrate")) {
			nutrientFoodSource = "fontiCarboidrati";
		} else if (nutrientClean.equals("grassi")
				|| nutrientClean.equals("fat")) {
			nutrientFoodSource = "fontiGrassi";
		} else if (nutrientClean.equals("fibre")
				|| nutrientClean.equals("fiber")) {
			nutrientFoodSource = "fontiFibre";
		} else if (nutrientClean.equals("omega3")) {
			nutrientFoodSource = "fontiOmega3";
		} else if (nutrientClean.equals("omega6acidolinolenico")
				|| nutrientClean.equals("omega6linoleicacid")) {
			// Both omega-6 aliases are the full cleaned phrase, so a bare "omega6" matches nothing
			// and falls through to the empty result.
			nutrientFoodSource = "fontiLA";
		} else if (nutrientClean.equals("acqua")
				|| nutrientClean.equals("water")) {
			nutrientFoodSource = "fontiAcqua";
		} else if (nutrientClean.equals("nichel")
				|| nutrientClean.equals("nickel")) {
			nutrientFoodSource = "fontiNichel";
		} else {
			nutrientFoodSource = "";
		}

		return nutrientFoodSource;
	}

	/**
	 * Questo metodo ti porta ai profili
	 */
	public void openProfiles() {

		// Each open method starts the target activity without finishing this one.
		Intent intent = new Intent(DettagliNutriente.this, Profili.class);

		startActivity(intent);

	}

	/**
	 * Questo metodo ti porta a Strumenti
	 */
	public void openTools() {

		Intent intent = new Intent(DettagliNutriente.this, Strumenti.class);

		startActivity(intent);

	}
	
	/**
	 * Questo metodo condivide il link dell'app
	 */
	public void shareApp(){
		
		// Builds a plain-text ACTION_SEND intent with a subject taken from resources and the store
		// link as its body. It is wrapped in a chooser, so the user picks the receiving app each
		// time.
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

		Intent intent = new Intent(DettagliNutriente.this, Guida.class);

		startActivity(intent);

	}

	/**
	 * Porta a informazioni utili
	 */
	public void openInfo() {

		Intent intent = new Intent(DettagliNutriente.this, Info.class);

		startActivity(intent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// codice di strict mode...
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		// permitAll turns off every StrictMode thread check for the main thread, so disk or
		// network calls made there are not flagged.
		StrictMode.setThreadPolicy(policy);

		// Seta il renderer contro il layout
		setContentView(R.layout.dettagli_nutriente);

		// Bottone per aprire il menu
		menuButton = (ImageButton) findViewById(R.id.btMenu);

		// On API levels below Honeycomb the menu button uses oldMenuListener; on later levels it
		// uses menuListener.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			// Prima di Honeycomb usa il menu classico
			menuButton.setOnClickListener(oldMenuListener);

		} else {

			// Altrimenti usa l'altro menu
			menuButton.setOnClickListener(menuListener);

		}

		// Every findViewById call must come after setContentView, because it searches the layout
		// set there; before that, the lookups would return null and the setOnClickListener calls
		// would throw.
		nextButton = (ImageButton) findViewById(R.id.btAvanti);
		nextButton.setOnClickListener(nextListener);

		// Bottone per tornare indietro
		backButton = (ImageButton) findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);

		// Collego il ImageButton al listener per il logo nella titlebar
		logoButton = (ImageButton) findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);

		// Collego il ImageButton al listener per il bottone alimenti
		// contenenti nella barra in basso
		foodsButton = (ImageButton) findViewById(R.id.btAlimentiBar);
		foodsButton.setOnClickListener(foodsListener);

		// The five boxes only receive text in this class; nothing here reads their contents back.
		nameView = (TextView) findViewById(R.id.txtNomeNutriente);

		descriptionBox = (EditText) findViewById(R.id.boxDescrizione);
		deficiencyBox = (EditText) findViewById(R.id.boxInsufficienze);
		excessBox = (EditText) findViewById(R.id.boxAssunzioniAlte);
		inhibitorsBox = (EditText) findViewById(R.id.boxInibitori);
		synergistsBox = (EditText) findViewById(R.id.boxSinergici);

		// Prendi l'oggetto nutriente ottenuto dall'intent
		Nutriente nutrientObject = getIntent().getParcelableExtra("Nutriente");

		// If the intent has no "Nutriente" extra, nutrientObject is null and this call throws.
		// nutrientName is static, so the name of the last opened nutrient is shared by every
		// instance of this class.
		nutrientName = nutrientObject.getName();
		descriptionText = nutrientObject.getDescription();
		// The character class removes each carriage return and line feed without adding a space.
		// For example, "ricco\r\ndi ferro" becomes "riccodi ferro". A null field from the parcel
		// throws at replaceAll.
		descriptionText = (descriptionText.replaceAll("[\n\r]", ""));

		deficiencyText = nutrientObject.getDeficiencies();
		deficiencyText = (deficiencyText.replaceAll("[\n\r]", ""));

		excessText = nutrientObject.getExcesses();
		excessText = (excessText.replaceAll("[\n\r]", ""));

		inhibitorsText = nutrientObject.getAntagonists();
		inhibitorsText = (inhibitorsText.replaceAll("[\n\r]", ""));

		synergistsText = nutrientObject.getSynergists();
		synergistsText = (synergistsText.replaceAll("[\n\r]", ""));

		// Assegna il valore al titolo della pagina
		nameView.setText(nutrientName);
		descriptionBox.setText(descriptionText);
		deficiencyBox.setText(deficiencyText);
		excessBox.setText(excessText);
		inhibitorsBox.setText(inhibitorsText);
		synergistsBox.setText(synergistsText);

		// The name is read from the parcel again and written to standard output.
		System.out.println("Nutriente Aperto: " + nutrientObject.getName());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The main menu resource is inflated each time the options menu is created, and returning
		// true lets the menu be shown.
		new MenuInflater(DettagliNutriente.this).inflate(R.menu.menu_principale, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is discarded; only the switch below decides the return value.
		super.onOptionsItemSelected(item);

		// Each listed id opens a screen or the share chooser and returns true to mark the item as
		// consumed.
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

		default:

			// Returning false tells the framework this method did not handle the item.
			return false;

		}

	}

}
