package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.adapter.NutrientAdapter;
import it.smh17.nutrition.pro.manager.database.NutrientSummaryAdapter;
import it.smh17.nutrition.pro.manager.entita.DBAlimentiNutriente;

import java.util.Locale;

/**
 * Questa classe permette di cercare nutrienti per nome e di mostrare un elenco
 * nutrienti presenti nel database, vitamine, minerali, altri o tutti.
 */
@SuppressLint("NewApi")
public class Alimenti extends Activity {

	/**
	 * Pulsanti della pagina
	 */
	ImageButton logoButton;
	ImageButton menuButton;
    View.OnClickListener menuListener = new FoodMenuListener(this);
    View.OnClickListener legacyMenuListener = new FoodOptionsListener(this);
	ImageButton backButton;
	ImageButton resetButton;
	ImageButton searchButton;

	/**
	 * Elemento grafico
	 */
	ListView nutrientList;

	/**
	 * Dati utilizzati dalla pagina
	 */
	DBAlimentiNutriente[] nutrients;
	/**
	 * Static, so the value outlives this instance and is shared by every Alimenti screen; onCreate
	 * resets it to "TUTTI".
	 */
	static String selectedCategory;
	/**
	 * Holds only "IT" or "EN"; nutrientNames and groupNames compare against these exact strings.
	 */
	static String language;

	/**
	 * Adattatore per il caricamento della lista nutrienti
	 */
    NutrientAdapter adapter;
	ProgressDialog progressDialog;

	/**
	 * Listener del pulsante logo
	 */
    View.OnClickListener logoListener = new AlimentiHomeListener(this);

	/**
	 * Listener del pulsante indietro
	 */
    View.OnClickListener backListener = new AlimentiCloseListener(this);

	/**
	 * Listener del pulsante reset ricerca
	 */
    View.OnClickListener resetListener = new FoodResetClickListener(this);

	/**
	 * Listener del pulsante di ricerca del nutriente
	 */
    View.OnClickListener searchListener = new AlimentiSearchClickListener(this);

	/**
	 * Ricostruisce l'elenco dei nutrienti
	 */
	public void refreshList()
	{
		// Names and groups are built from the same array, so position i in both lists refers to
		// the same nutrient.
		adapter = new NutrientAdapter(this, nutrientNames(nutrients), groupNames(nutrients));
		nutrientList.setAdapter(adapter);
		// Keeps row children from taking focus so the item click listener set below still receives
		// taps.
		nutrientList.setItemsCanFocus(false);
		// Gestisce il clic su un elemento dell'elenco
		nutrientList.setOnItemClickListener(new FoodNutrientItemClickListener(this));
	}

	/**
	 * Carica i nutrienti in base al nome ricercato dall'utente
	 * @param name Nome o parte del nome del nutriente
	 */
	public void loadNutrients(String name)
	{
		// carica il sommario dei nutrienti
		NutrientSummaryAdapter nutrientSummaryAdapter = new NutrientSummaryAdapter(this);
		
		// crea il database se necessario e lo apre
		nutrientSummaryAdapter.createDatabase();
		// Must be opened before querying; createDatabase alone does not make the summary readable.
		nutrientSummaryAdapter.open();

		// recupera i nutrienti che corrispondono al nome ricercato
		nutrients = nutrientSummaryAdapter.getSummaryByName(name);
		
		// Replaces the adapter on every load, so the list always mirrors the latest nutrients
		// array.
		refreshList();
	}

	/**
	 * Estrae i nomi di ciascun nutriente
	 * @param nutrients L'elenco dei nutrienti
	 * @return I nomi dei nutrienti
	 */
	public String[] nutrientNames(DBAlimentiNutriente[] nutrients)
	{
		String[] names = new String[nutrients.length];
		for (int index = 0; index < names.length; index++)
		{
			// Throws NullPointerException if language is null, that is if this runs before
			// onCreate has set it.
			if(language.equals("IT"))
			{
				names[index] = nutrients[index].getItalianName();
			}
			else
				names[index] = nutrients[index].getEnglishName();
		}
		return names;
	}

	/**
	 * Carica i nutrienti
	 */
	public void loadCategory()
	{
		// carica il sommario dei nutrienti
		NutrientSummaryAdapter nutrientSummaryAdapter = new NutrientSummaryAdapter(this);
		
		// crea il database se necessario e lo apre
		nutrientSummaryAdapter.createDatabase();
		nutrientSummaryAdapter.open();

		// recupera i nutrienti della categoria selezionata
		nutrients = nutrientSummaryAdapter.getSummaryByType(selectedCategory);
		
		refreshList();
	}

	/**
	 * Recupera i nomi della categoria di ciascun nutriente
	 * @param nutrients L'elenco dei nutrienti
	 * @return I nomi della categoria dei nutrienti
	 */
	public String[] groupNames(DBAlimentiNutriente[] nutrients)
	{
		// An empty nutrients array yields an empty array, never null.
		String[] groups = new String[nutrients.length];
		for (int index = 0; index < groups.length; index++)
		{
			// Only Italian category values are stored; in English any category other than VITAMINE
			// or MINERALI is shown as MACRONUTRIENTS.
			if(language.equals("EN"))
			{
				if(nutrients[index].getCategory().equals("VITAMINE"))
					groups[index] = "VITAMINS";
				else if(nutrients[index].getCategory().equals("MINERALI"))
					groups[index] = "MINERALS";
				else
					groups[index] = "MACRONUTRIENTS";
			}
			else
				groups[index] = nutrients[index].getCategory();
		}
		return groups;
	}
	
	/**
	 * Mostra solo le vitamine
	 */
	public void showVitamins()
	{
		selectedCategory = "VITAMINE";
		// Loading runs through FoodLoadTask, which then reads selectedCategory; set the category
		// first.
		new FoodLoadTask(this).execute();
	}
	
	/**
	 * Mostra solo i minerali
	 */
	public void showMinerals()
	{
		selectedCategory = "MINERALI";
		new FoodLoadTask(this).execute();
	}
	
	/**
	 * Mostra solo altri nutrienti
	 */
	public void showOtherNutrients()
	{
		selectedCategory = "ALTRI";
		new FoodLoadTask(this).execute();
	}

	/**
	 * Mostra tutti i nutrienti
	 */
	public void showAllNutrients()
	{
		selectedCategory = "TUTTI";
		new FoodLoadTask(this).execute();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Permits disk and network work on the main thread, so database opens here do not trip
		// strict mode.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
		setContentView(R.layout.alimenti);

		menuButton = (ImageButton)findViewById(R.id.btMenu);
        // API levels below 11 use the legacy menu listener; newer ones use the popup menu
        // listener.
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

		searchButton = (ImageButton)findViewById(R.id.btCercaNutrienteAlimento);
		searchButton.setOnClickListener(searchListener);

		resetButton = (ImageButton)findViewById(R.id.btResetSommario);
		resetButton.setOnClickListener(resetListener);

		nutrientList = (ListView)findViewById(R.id.nutrientiAlimenti);
		
       	// getLanguage returns a code like "it", so the "it" check is the one that matches; "it_IT"
       	// and "IT" never occur in it.
       	String lingua = Locale.getDefault().getLanguage();

        if(lingua.contains("it_IT") || lingua.contains("it") || lingua.contains("IT"))
        {
        	language = "IT";
        }
        else
        {
        	language = "EN";
        }

        // Elenca per default tutti i nutrienti
        selectedCategory = "TUTTI";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Inietta il layout del menu
		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_nutrienti, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		switch (item.getItemId()) {
		case R.id.soloVitamine:
			showVitamins();
			return true;

		case R.id.soloMinerali:
			showMinerals();
			return true;

		case R.id.altriElementi:
			showOtherNutrients();
			return true;

		case R.id.tutto:
			showAllNutrients();
			return true;

		}
		
		// False tells Android that unrecognized menu items were not handled here.
		return false;
	}
		
	@Override
	public void onStart()
	{
		// Runs on every return to the screen, so the list reloads with the current category each
		// time.
		super.onStart();
		
		// Avvia il caricamento dei nutrienti
		new FoodLoadTask(this).execute();			
	}
}
