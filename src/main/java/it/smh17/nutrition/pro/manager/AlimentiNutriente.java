package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.adapter.FoodListAdapter;
import it.smh17.nutrition.pro.manager.database.FoodAdapter;
import it.smh17.nutrition.pro.manager.entita.Alimento;
import it.smh17.nutrition.pro.manager.entita.MioAlimento;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Mostra l'elenco degli alimenti che contengono il nutriente scelto
 */
@SuppressLint("NewApi")
public class AlimentiNutriente extends Activity {

	ImageButton menuButton;
    View.OnClickListener menuListener = new NutrientMainMenuListener(this);
    View.OnClickListener legacyMenuListener = new NutrientOptionsListener(this);
	ImageButton logoButton;
    View.OnClickListener logoListener = new NutrientHomeListener(this);
	ImageButton backButton;
    View.OnClickListener backListener = new NutrientCloseListener(this);
	ImageButton searchButton;
    View.OnClickListener searchListener = new NutrientSearchDialogListener(this);
	ImageButton resetButton;		
    View.OnClickListener resetListener = new NutrientLoadStarter(this);
	ListView foodList;
	TextView headerText;
	TextView referenceText;
	/**
	 * These statics are shared across instances and with the listener classes; onCreate rewrites
	 * databaseName and nutrientName from the intent.
	 */
	static String databaseName;
	static String nutrientName;
	static Alimento[] foods;
	static String language;
	FoodListAdapter adapter;
	ProgressDialog progressDialog;

	static boolean imperialUnits;

	/**
	 * Read from preferences but not used by any code in this class.
	 */
	static int vegetarianDiet;

	/**
	 * Carica gli alimenti che contengono il nutriente desiderato
	 */
	public void loadFoods()
	{
		
		// Debug output to standard out, which goes to the Android log.
		System.out.println("ULTIMO STEP: "+databaseName);

		// Only RuntimeException is caught; the list then stays empty or keeps its earlier
		// contents.
		try {
			// istanzia un adattatore che permette l'accesso agli alimenti di un nutriente
			// attraverso il nome del suo database
			FoodAdapter foodAdapter = new FoodAdapter(this, databaseName);

			// crea il database se necessario e lo apre
			foodAdapter.createDatabase();
			foodAdapter.open();

			// recupera alimenti contenenti il nutriente scelto
			foods = foodAdapter.getAllFoods();

			// costruisce l'elenco degli alimenti
			showFoodList(foodNames(foods), foodLabels(foods));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Carica gli alimenti che contengono il nutriente desiderato aggiungendo un
	 * criterio di ricerca riferito al nome dell'alimento
	 * @param name Nome o parte del nome da utilizzare nella ricerca
	 */
	public void loadFoodsByName(String name)
	{
		// istanzia un adattatore che permette l'accesso agli alimenti di un nutriente
		// attraverso il nome del suo database
		FoodAdapter foodAdapter = new FoodAdapter(this, databaseName);
		
		// crea il database se necessario e lo apre
		foodAdapter.createDatabase();
		// Unlike loadFoods, a failure here is not caught and propagates to the caller.
		foodAdapter.open();
		
		// recupera alimenti contenenti il nutriente scelto corrispondenti al nome cercato
		foods = foodAdapter.getFoodsByName(name);
		
		// costruisce l'elenco degli alimenti
		showFoodList(foodNames(foods), foodLabels(foods));
	}
	
	/**
	 * Mostra il dialogo di inserimento quantità
	 * @param name Nome dell'alimento
	 * @param reference Quantità riferimento
	 */
	public void showAddFoodDialog(String name,double reference)
	{
		// Crea un dialogo di quantità cibo consumata
		AlertDialog.Builder quantityDialog = new AlertDialog.Builder(this);
		quantityDialog.setTitle(R.string.aggiungi_alimento);
		// The prompt names imperial or metric units; saveFood stores the same flag with the food.
		if(imperialUnits == true)
		{
			quantityDialog.setMessage(R.string.quantita_riferimento_imperiale);
		}
		else
		{
			quantityDialog.setMessage(R.string.quantita_riferimento);
		}

		// Campo numerico nel dialogo
		final EditText quantity = new EditText(this);
		quantity.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
		quantityDialog.setView(quantity);

		// Pulsante "Annulla"
		quantityDialog.setPositiveButton(R.string.annulla, new QuantityCancelListener(this));

		// Pulsante "Aggiungi"
		quantityDialog.setNegativeButton(R.string.aggiungi, new QuantityConfirmListener(this,quantity,reference, name));
		quantityDialog.show();
	}

	/**
	 * Salva l'alimento scelto, caratterizzato da nome e quantità con la quale
	 * si intende mangiarlo.
	 * @param name Nome dell'alimento
	 * @param amount Quantità di nutriente nella porzione
	 * @param quantity Quantità
	 */
	public void saveFood(String name, double amount, double quantity)
	{
		// Reads the whole stored list, appends one item and writes it all back; a save failure
		// leaves the earlier stored list in place.
		ArrayList<MioAlimento> foods = LocalStorage.loadFoods();
		// The food starts unchecked.
		foods.add(new MioAlimento(name, amount, quantity, imperialUnits, false));

		try {
			LocalStorage.saveFoods(foods);
			AlertDialogs.showAddedToCounterAlert(this);
		} catch (RuntimeException e) {
			e.printStackTrace();
			AlertDialogs.showFoodSaveErrorAlert(this);
		}
	}

	/**
	 * Popola la lista con i nomi degli alimenti recuperati dal database.
	 * @param foodNames L'elenco dei nomi degli alimenti che contengono il nutriente.
	 * @param foodLabels Le etichette degli alimenti.
	 */
	public void showFoodList(String[] foodNames, final String[] foodLabels)
	{
		adapter = new FoodListAdapter(this, foodNames, foodLabels);
		foodList.setAdapter(adapter);
		foodList.setItemsCanFocus(false);
		// The listener gets the same arrays given to the adapter, so clicked positions line up
		// with names and labels.
		foodList.setOnItemClickListener(new NutrientItemClickListener(this, foodNames, foodLabels));
	}

	/**
	 * Estrae i nomi di ciascun alimento che contiene il nutriente scelto.
	 * @param foods Elenco degli alimenti.
	 * @return L'elenco dei nomi degli alimenti.
	 */
	public String[] foodNames(Alimento[] foods)
	{
		String[] names = new String[foods.length];
		for (int index = 0; index < names.length; index++)
		{
			if(language.equals("IT"))
			{
				names[index] = foods[index].getItalianName();
			}
			else
			{
				names[index] = foods[index].getEnglishName();
			}
		}
		return names;
	}

	/**
	 * Costruisce l'etichetta di ciascun alimento unendo quantità e unità.
	 * @param foods L'elenco degli alimenti.
	 * @return Le etichette degli alimenti.
	 */
	public String[] foodLabels(Alimento[] foods)
	{
		String[] labels = new String[foods.length];
		for (int index = 0; index < labels.length; index++)
		{
			// Amount and unit are joined with no separator, for example 12.5 and "mg" give
			// "12.5mg".
			labels[index] = foods[index].getAmount() + foods[index].getUnit();
		}
		return labels;
	}

	public void openProfiles()
	{
		// Apro l'attività Profili
		Intent intent = new Intent(this, Profili.class);
		startActivity(intent);
	}

	public void openTools()
	{
		// Apro l'attività Strumenti
		Intent intent = new Intent(this, Strumenti.class);
		startActivity(intent);
	}

	public void shareApp()
	{
		// Invia un link all'app secondo le preferenze di condivisione dell'utente
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
		// Fixed store link to this app's own package.
		sharingIntent.putExtra(Intent.EXTRA_TEXT,"http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
		sharingIntent.setType("text/plain");
		startActivity(Intent.createChooser(sharingIntent, ""+getResources().getString(R.string.condividi_app)));
	}

	public void searchOnWeb(String item)
	{
		// Ricerca web attraverso parole chiave
		try
		{
			// costruisce l'indirizzo della ricerca
			String url = "http://www.google.com/search?q=" + URLEncoder.encode(item,"utf-8");

			// crea un intento di apertura pagina web
			Intent searchPageIntent = new Intent(Intent.ACTION_VIEW);
			searchPageIntent.setData(Uri.parse(url));

			// apre la pagina web
			startActivity(searchPageIntent);
		}
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
	}

	public void openGuide()
	{
		// Apro l'attività Guida
		Intent intent = new Intent(this, Guida.class);
		startActivity(intent);
	}

	public void openInfo()
	{
		// Apro l'attività Info
		Intent intent = new Intent(this, Info.class);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
		setContentView(R.layout.nutrienti_alimenti);

        menuButton = (ImageButton)findViewById(R.id.btMenu);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
        {
        	menuButton.setOnClickListener(legacyMenuListener);
        }
        else
        {
        	menuButton.setOnClickListener(menuListener);
        }

        backButton = (ImageButton)findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backListener);
		
        logoButton = (ImageButton)findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
        
        resetButton = (ImageButton)findViewById(R.id.btResetAlimenti);
        resetButton.setOnClickListener(resetListener);
        
        searchButton = (ImageButton)findViewById(R.id.btCercaAlimento);
        searchButton.setOnClickListener(searchListener);
        
        headerText = (TextView)findViewById(R.id.txtIntestazione);
        referenceText = (TextView)findViewById(R.id.txtRiferimento);
        
        // Read before onStart starts loading, so the dialog and saved foods use the current unit
        // setting.
        imperialUnits = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("SistemaImperiale", false);

        foodList = (ListView)findViewById(R.id.elencoAlimenti);

    	// recupera il nome del database (nomenclatura relativa al nutriente)
    	databaseName = getIntent().getStringExtra("NomeDBAlimentiNutriente");
    	
    	// recupera il nome del nutriente
    	nutrientName = getIntent().getStringExtra("NomeNutriente");
    	
    	System.out.println("IL NOME DEL DATABASE E': " + databaseName);
    	
    	// Throws NullPointerException if the intent lacks NomeDBAlimentiNutriente; "fontiAcqua"
    	// shows values per litre, any other source per 100 g.
    	if(databaseName.equals("fontiAcqua"))
            referenceText.setText(getResources().getString(R.string.per_litro));
        else
            referenceText.setText(getResources().getString(R.string.per_etto));
        vegetarianDiet = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Vegetariano", 0);

       	String lingua = Locale.getDefault().getLanguage();

        if(lingua.contains("it_IT") || lingua.contains("it") || lingua.contains("IT"))
        {
        	language = "IT";
        }
        else
        {
        	language = "EN";
        }

    	// Header text is followed by a space, a line break and then the nutrient name.
    	String intestazioneNutriente = getResources().getString(R.string.cibi_che_contengono)+" \n"+nutrientName;
    	
    	headerText.setText(intestazioneNutriente);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// inietta il layout del menu
		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_principale, menu);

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

		case R.id.condividiApp:
			shareApp();
			return true;

		case R.id.guida:
			openGuide();
			return true;
			
		case R.id.info:
			openInfo();
			return true;
			
		}
		
		return false;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		
		// esegue il caricamento degli alimenti
		new NutrientLoadTask(this).execute();
	}
}
