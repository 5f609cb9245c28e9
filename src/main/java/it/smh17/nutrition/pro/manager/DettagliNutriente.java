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
	static String nutrientLabel;

	// variabili stringa per i nutrienti
	String descriptionText;
	String deficiencyText;
	String excessText;
	String inhibitorsText;
	String synergistsText;

	// Listener, associati alle icone del top bar
	View.OnClickListener logoListener = new NutrientHomeClickListener(this);
	View.OnClickListener nextListener = new NutrientFoodsClickListener(this);
	View.OnClickListener backListener = new NutrientCloseClickListener(this);
	View.OnClickListener foodsListener = new NutrientDetailsClickListener(this);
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

		// Returns the name of a string resource, not its text; the caller has to resolve it, and
		// an unknown nutrient yields "" rather than null.
		String nutrientFoodSource;
		String nutrientMapper;

		// Uniforma il nome del nutriente
		nutrientMapper = nutrientName.toLowerCase();
		nutrientMapper = nutrientMapper.replaceAll(" ", "");
		// After replaceAll has removed spaces this trim only strips other leading or trailing
		// whitespace such as tabs or newlines.
		nutrientMapper = nutrientMapper.trim();

		// Compara il nutriente con una serie di aliases (nome in italiano, nome
		// in inglese...)
		if (nutrientMapper.equals("tiamina") || nutrientMapper.equals("thiamin")) {
			nutrientFoodSource = "fontiB1";
		} else if (nutrientMapper.equals("riboflavina")
				|| nutrientMapper.equals("riboflavin")) {
			nutrientFoodSource = "fontiB2";
		} else if (nutrientMapper.equals("niacina")
				|| nutrientMapper.equals("niacin")) {
			nutrientFoodSource = "fontiB3";
		} else if (nutrientMapper.equals("biotina")
				|| nutrientMapper.equals("biotin")) {
			nutrientFoodSource = "fontiBiotina";
		} else if (nutrientMapper.equals("acidopantotenico")
				|| nutrientMapper.equals("pantothenicacid")) {
			nutrientFoodSource = "fontiB5";
		} else if (nutrientMapper.equals("vitaminab6")
				|| nutrientMapper.equals("vitaminb6")) {
			nutrientFoodSource = "fontiB6";
		} else if (nutrientMapper.equals("acidofolico")
				|| nutrientMapper.equals("folicacid")) {
			nutrientFoodSource = "fontiB9";
		} else if (nutrientMapper.equals("vitaminab12")
				|| nutrientMapper.equals("vitaminb12")) {
			nutrientFoodSource = "fontiB12";
		} else if (nutrientMapper.equals("colina")
				|| nutrientMapper.equals("choline")) {
			nutrientFoodSource = "fontiColina";
		} else if (nutrientMapper.equals("vitaminac")
				|| nutrientMapper.equals("vitaminc")) {
			nutrientFoodSource = "fontiC";
		} else if (nutrientMapper.equals("vitaminaa")
				|| nutrientMapper.equals("vitamina")) {
			nutrientFoodSource = "fontiA";
		} else if (nutrientMapper.equals("vitaminad")
				|| nutrientMapper.equals("vitamind")) {
			nutrientFoodSource = "fontiD";
		} else if (nutrientMapper.equals("vitaminae")
				|| nutrientMapper.equals("vitamine")) {
			nutrientFoodSource = "fontiE";
		} else if (nutrientMapper.equals("vitaminak")
				|| nutrientMapper.equals("vitamink")) {
			nutrientFoodSource = "fontiK";
		} else if (nutrientMapper.equals("calcio")
				|| nutrientMapper.equals("calcium")) {
			nutrientFoodSource = "fontiCalcio";
		} else if (nutrientMapper.equals("fosforo")
				|| nutrientMapper.equals("phosphorus")) {
			nutrientFoodSource = "fontiFosforo";
		} else if (nutrientMapper.equals("magnesio")
				|| nutrientMapper.equals("magnesium")) {
			nutrientFoodSource = "fontiMagnesio";
		} else if (nutrientMapper.equals("ferro")
				|| nutrientMapper.equals("iron")) {
			nutrientFoodSource = "fontiFerro";
		} else if (nutrientMapper.equals("zinco")
				|| nutrientMapper.equals("zinc")) {
			nutrientFoodSource = "fontiZinco";
		} else if (nutrientMapper.equals("iodio")
				|| nutrientMapper.equals("iodine")) {
			nutrientFoodSource = "fontiIodio";
		} else if (nutrientMapper.equals("selenio")
				|| nutrientMapper.equals("selenium")) {
			nutrientFoodSource = "fontiSelenio";
		} else if (nutrientMapper.equals("rame")
				|| nutrientMapper.equals("copper")) {
			nutrientFoodSource = "fontiRame";
		} else if (nutrientMapper.equals("manganese")) {
			nutrientFoodSource = "fontiManganese";
		} else if (nutrientMapper.equals("fluoro")
				|| nutrientMapper.equals("fluoride")) {
			nutrientFoodSource = "fontiFluoro";
		} else if (nutrientMapper.equals("sodio")
				|| nutrientMapper.equals("sodium")) {
			nutrientFoodSource = "fontiSodio";
		} else if (nutrientMapper.equals("potassio")
				|| nutrientMapper.equals("potassium")) {
			nutrientFoodSource = "fontiPotassio";
		} else if (nutrientMapper.equals("energyintake")
				|| nutrientMapper.equals("apportoenergetico")) {
			nutrientFoodSource = "fontiCalorie";
		} else if (nutrientMapper.equals("proteine")
				|| nutrientMapper.equals("protein")) {
			nutrientFoodSource = "fontiProteine";
		} else if (nutrientMapper.equals("carboidrati")
				|| nutrientMapper.equals("carbohydrate")) {
			nutrientFoodSource = "fontiCarboidrati";
		} else if (nutrientMapper.equals("grassi")
				|| nutrientMapper.equals("fat")) {
			nutrientFoodSource = "fontiGrassi";
		} else if (nutrientMapper.equals("fibre")
				|| nutrientMapper.equals("fiber")) {
			nutrientFoodSource = "fontiFibre";
		} else if (nutrientMapper.equals("omega3")) {
			nutrientFoodSource = "fontiOmega3";
		} else if (nutrientMapper.equals("omega6acidolinolenico")
				|| nutrientMapper.equals("omega6linoleicacid")) {
			nutrientFoodSource = "fontiLA";
		} else if (nutrientMapper.equals("acqua")
				|| nutrientMapper.equals("water")) {
			nutrientFoodSource = "fontiAcqua";
		} else if (nutrientMapper.equals("nichel")
				|| nutrientMapper.equals("nickel")) {
			nutrientFoodSource = "fontiNichel";
		} else {
			// The empty string is the "not found" value the javadoc promises; callers must check
			// for it before looking up a resource.
			nutrientFoodSource = "";
		}

		return nutrientFoodSource;
	}

	/**
	 * Questo metodo ti porta ai profili
	 */
	public void openProfiles() {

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
		StrictMode.setThreadPolicy(policy);

		// Seta il renderer contro il layout
		setContentView(R.layout.dettagli_nutriente);

		// Bottone per aprire il menu
		menuButton = (ImageButton) findViewById(R.id.btMenu);

		// API level 11 is Honeycomb; below it the button uses the listener for the classic options
		// menu, otherwise the newer menu listener.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			// Prima di Honeycomb usa il menu classico
			menuButton.setOnClickListener(oldMenuListener);

		} else {

			// Altrimenti usa l'altro menu
			menuButton.setOnClickListener(menuListener);

		}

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

		nameView = (TextView) findViewById(R.id.txtNomeNutriente);

		descriptionBox = (EditText) findViewById(R.id.boxDescrizione);
		deficiencyBox = (EditText) findViewById(R.id.boxInsufficienze);
		excessBox = (EditText) findViewById(R.id.boxAssunzioniAlte);
		inhibitorsBox = (EditText) findViewById(R.id.boxInibitori);
		synergistsBox = (EditText) findViewById(R.id.boxSinergici);

		// Prendi l'oggetto nutriente ottenuto dall'intent
		Nutriente nutrientObject = getIntent().getParcelableExtra("Nutriente");

		// nutrientName is static, so it is shared by every instance of this activity and keeps the
		// last nutrient that was opened.
		nutrientName = nutrientObject.getName();
		descriptionText = nutrientObject.getDescription();
		// Removes line breaks so the text flows as one paragraph in the box; a null field from the
		// Nutriente would throw here, and the same holds for the four fields below.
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

		System.out.println("Nutriente Aperto: " + nutrientObject.getName());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Uses the same main menu resource as the other pages; each item id has to match a case in
		// onOptionsItemSelected.
		new MenuInflater(DettagliNutriente.this).inflate(R.menu.menu_principale, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		// Unknown ids return false so the system can keep handling the event.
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

			return false;

		}

	}

}
