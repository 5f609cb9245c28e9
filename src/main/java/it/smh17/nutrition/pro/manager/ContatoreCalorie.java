/*
 * Shows how many calories the stored profile needs each day and how many come from the checked
 * foods in the stored food list. onCreate copies profile values from the default SharedPreferences
 * into static fields, then calls refreshView. refreshView computes the basal rate, then the
 * activity factor, then the energy need, and applies the diet target. It then reloads the foods
 * from LocalStorage into the static foods array and builds the list adapter from the parallel
 * arrays that the getFood methods return. addFood, replaceFood and removeFood write the changed
 * list back through LocalStorage and then call refreshView again, so the screen always shows what
 * was last saved.
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.adapter.FoodListAdapter;
import it.smh17.nutrition.pro.manager.entita.MioAlimento;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("NewApi")
public class ContatoreCalorie extends Activity {
	
	//ATTRIBUTI
	static String language;
	//Dichiaro le variabili 
	static double requiredCalories;
	/**
	 * The only numeric field here that is not static; refreshView rebuilds it each time from the
	 * checked foods.
	 */
	double assumedCalories;
	/**
	 * usage and age are read by computeEnergyNeeds from these statics, not from its parameters, so
	 * onCreate must set them before refreshView runs.
	 */
	static String usage, age, type, reference;
	static double weight;
	static boolean imperialSystem;
	/**
	 * Read by computeActivityFactor through the static field; the values 1 and 3 pick their own
	 * factors, and any other value picks the middle one.
	 */
	static int activityLevel;
	static int vegetarianType;
	/**
	 * Loaded from the "Target" preference with a default of 0. A value of 1 takes 600 kcal off the
	 * need, and 2 uses the max activity table and adds 500; other values leave the need unchanged.
	 */
	static int target;
	//Dichiaro l'oggetto della memoria locale che verrà assegnato ad una ArrayList
	ArrayList foodItems;
	//Dichiaro l'array di MioAlimento
	static MioAlimento[] foods;
	/**
	 * Size of the arrays that the getFood methods return; it is set together with foods in
	 * refreshView, so the two always have the same length.
	 */
	static int foodCount;
	
	//Dichiaro il dialog di caricamento
	ProgressDialog progressDialog;
    //Dichiaro l'adapter della lista
    FoodListAdapter foodAdapter;
	ImageButton menuButton, logoButton, addButton,backButton;
	ImageButton targetButton, foodsBarButton;
	TextView requiredText,assumedText;
	ListView foodListView;
	
	
	String[] foodNames;
	boolean rememberDietChoice;
	//Listener basilari
	View.OnClickListener backListener = new CloseCounterClickListener(this);
	View.OnClickListener logoListener = new CounterHomeClickListener(this);
	View.OnClickListener targetListener = new DietChoiceClickListener(this);
	View.OnClickListener foodsBarListener = new CalorieFoodsClickListener(this);
	View.OnClickListener addListener = new AddFoodClickListener(this);
	//Listener menu
	View.OnClickListener menuListener = new CounterMenuClickListener(this);
	/**
	 * Used instead of menuListener below Honeycomb; onCreate chooses one of the two.
	 */
	View.OnClickListener legacyMenuListener = new CounterOptionsClickListener(this);
	
	
	
	
	//<--Metodi di calcolo ed estrazione dati locali- ->
	
	//Metodo per il calcolo del metabolismo basale
		public static double computeBasalRate(String age, String usage, double weight) {
			
			// Age codes "0.000000" to "3.000000" give 0 in both branches, because
			// computeEnergyNeeds uses fixed values for INFANZIA and never reads this basal rate.
			double requiredBasalEnergy = 0;
			
			// "GRAVIDANZA" and "ALLATTAMENTO" take the female formulas too.
			if (usage.equals("FEMMINILE") || usage.equals("GRAVIDANZA") || usage.equals("ALLATTAMENTO")) {
				if(age.equals("0.000000")||age.equals("1.000000")||age.equals("2.000000")|| 
						age.equals("3.000000")){
					requiredBasalEnergy = 0;
				}
				else if(age.equals("4.000000")||age.equals("5.000000")||age.equals("6.000000")){
					// For example, weight 50 on this branch gives 14.7*50+496 = 1231 kcal.
					requiredBasalEnergy = (14.7 * weight) + 496.0;
				}
				else if(age.equals("7.000000")){
					requiredBasalEnergy = (8.7 * weight) + 829.0;
				}
				else if(age.equals("8.000000")){
					requiredBasalEnergy = (9.2 * weight) + 688.0;
				}
				else{
					// Female age codes not matched above land here; weight 60 gives 9.8*60+624 =
					// 1212.
					requiredBasalEnergy = (9.8 * weight) + 624.0;
				}
			} 
			else {
				if(age.equals("0.000000")||age.equals("1.000000")||age.equals("2.000000")||age.equals("3.000000")){
					requiredBasalEnergy = 0;	
				}
				else if(age.equals("4.000000")||age.equals("5.000000")||age.equals("6.000000")){
					requiredBasalEnergy = (15.3 * weight) + 679.0;
				}
				else if(age.equals("7.000000")){
					requiredBasalEnergy = (11.6 * weight) + 879.0;
				}
				else if(age.equals("8.000000")){
					requiredBasalEnergy = (11.9 * weight) + 700.0;
				}
				else{
					// Male age codes not matched above; weight 70 gives 8.4*70+819 = 1407.
					requiredBasalEnergy = (8.4 * weight)+ 819.0;
				}

			}
			return requiredBasalEnergy;

		}
		
		//Calcolo le calorie richieste
		public static double computeEnergyNeeds(double activityFactor, double basalRate) {
			
			// The age and usage used here are the static fields, so the result depends on what
			// onCreate loaded, not on any caller's values.
			double tempRequiredEnergy = 0;
						
			if(usage.equals("INFANZIA")){
				if(age.equals("0.000000")){
					tempRequiredEnergy = 570.0;
				}
				else if(age.equals("1.000000")){
					tempRequiredEnergy = 743.0;
				}
				else if(age.equals("2.000000")){
					tempRequiredEnergy = 1046.0;
				}
				else{
					// Any INFANZIA age code other than "0.000000", "1.000000" and "2.000000" gets
					// this value.
					tempRequiredEnergy = 1742.0;
				}
				}
			else{
				if(usage.equals("GRAVIDANZA")){
					// Pregnancy example: factor 1.42 with basal 1212 gives 1721.04+400 = 2121.04.
					tempRequiredEnergy = activityFactor*basalRate + 400.0;
				}
				else if(usage.equals("ALLATTAMENTO")){
					tempRequiredEnergy = activityFactor*basalRate + 365.0;
				}
					
				else{
					tempRequiredEnergy = activityFactor*basalRate;
				}
			}
			return tempRequiredEnergy;
		}
		
		//Determina il fattore di attività fisica
		public static double computeActivityFactor(boolean max, String age, String usage, double weight){
		
		//Valore predefinito del fattore di attività
		double tempFA = 1.51;
		
		// Any usage that matches neither group, including "INFANZIA", gives 0.
		if(usage.equals("FEMMINILE")||usage.equals("GRAVIDANZA")||usage.equals("ALLATTAMENTO")){
			if(age.equals("0.000000")||age.equals("1.000000")||age.equals("2.000000")|| 
							age.equals("3.000000")){
				// An activity factor of 0 makes the need 0 for the non-INFANZIA usages, since the
				// need is factor times basal.
				tempFA = 0;
			}
			else if(age.equals("4.000000")||age.equals("5.000000")||age.equals("6.000000")||
					 age.equals("7.000000")){
				if(max){
					if(activityLevel==1){
						tempFA = 1.56;
					}
					else if(activityLevel==3){
						tempFA = 1.82;
					}
					else{
						tempFA = 1.64;
					}
				}
				else{
					if(activityLevel==1){
						tempFA = 1.42;
					}
					else if(activityLevel==3){
						tempFA = 1.73;
					}
					else{
						tempFA = 1.56;
					}
				}
			}
			else if(age.equals("8.000000")){
				if(max){
					// Age code "8.000000" ignores activityLevel and uses only the max flag.
					tempFA = 1.56;
				}
				else{
					tempFA = 1.44;
				}
			
			}
			else{
				if(max){
					tempFA = 1.56;
				}
				else{
					tempFA = 1.37;
				}
			}
		}
		
		else if(usage.equals("MASCHILE")){
			if(age.equals("0.000000")||age.equals("1.000000")||age.equals("2.000000")|| 
						age.equals("3.000000")){
				tempFA = 0;
			}
			else if(age.equals("4.000000")||age.equals("5.000000")||age.equals("6.000000")||
					 age.equals("7.000000")){
				if(max){
					if(activityLevel==1){
						tempFA = 1.55;
					}
					else if(activityLevel==3){
						tempFA = 2.1;
					}
					else{
						tempFA = 1.78;
					}
				}
				else{
					if(activityLevel==1){
						tempFA = 1.41;
					}
					else if(activityLevel==3){
						tempFA = 2.01;
					}
					else{
						tempFA = 1.7;
					}
				}
			}
			else if(age.equals("8.000000")){
				// With max true, this branch and the next keep the default of 1.51, so male max
				// factors at these ages come from that default.
				if(!max){
					tempFA = 1.4;
				}
			
			}
			else{
				if(!max){
					tempFA = 1.33;
				}
			}
		
		}
		else{
			// Unknown or empty usage, such as the "" default read in onCreate, gives 0.
			tempFA = 0;
		}
		
		return tempFA;
	}
		
		//<--Metodi per l'adapter-->
	
	//Recupero il nome del prodotto
	public static String[] getFoodNames(){
		// Every getFood method returns an array of length foodCount that is indexed like foods, so
		// FoodListAdapter receives rows that line up.
		String temp[] = new String[foodCount];
		
		
		for(int i = 0; i < foodCount; i++){
			MioAlimento temporaryFood = foods[i];
			
			try{
				temp[i] = temporaryFood.getName();
			}
			catch(NullPointerException n){
				// A null entry in foods shows "nd" rather than stopping the list from being built.
				temp[i] = "nd";
			}
			
		}
		
		return temp;
	}
		
	//Recupero le calorie del prodotto
	public static String[] getFoodCalories(){
		String temp[] = new String[foodCount];
		
		
		for(int i = 0; i < foodCount; i++){
			MioAlimento temporaryFood = foods[i];
			
			try{
				temp[i] = (temporaryFood.getCalories() + "kcal");
			}
				catch(NullPointerException n){
				temp[i] = "-";
			}
		}
		return temp;
	}
	
	//Recupero l'unita di misura
	public static String[] getFoodUnits(){
		String temp[] = new String[foodCount];
		
		for(int i = 0; i < foodCount; i++){
			MioAlimento temporaryFood = foods[i];
			
			
			try{
				if(temporaryFood.isImperial()){
					// The unit follows each food's own imperial flag, not the current profile
					// setting; for example, quantity 100 shows "100.0g" or "100.0oz" when the
					// quantity is a double.
					temp[i] = (temporaryFood.getQuantity() + "oz");
				}
				
				else{
					temp[i] = (temporaryFood.getQuantity() + "g");
				}
			}
			catch(NullPointerException n){
				temp[i] = "-";
			}
			
			
			
		}
		return temp;	
		
	}
	
	public static boolean[] getFoodSelected(){
		boolean temp[] = new boolean[foodCount];
		
		for(int i = 0; i < foodCount; i++){
			MioAlimento temporaryFood = foods[i];
			try {
				temp[i] = temporaryFood.isChecked();
			}
			catch(NullPointerException n){
				// A null entry counts as unchecked.
				temp[i] = false;
			}
		}
		return temp;
		
	}
	

	
	// <--MetodI per i cambiamenti della interface utente-->

	//Metodo per reimpostare testi e listener
	public void refreshView(){

		// The factor and the basal rate are worked out again on every refresh, so a change to
		// target or to the preferences shows after the next call.
		double tempFA; //Fattore di attività
		double tempBR; //Metabolismo basale


		//Calcolo il metabolismo basale
		tempBR = computeBasalRate(age,usage,weight);

		// target 2 uses the max factor table as well as adding 500 below.
		if(target==2){
			// The order matters: the basal rate must exist before the energy need is computed, and
			// the target offset is applied last. For example, a need of 2121.04 is cut to 2121 by
			// the int cast, and target 1 then makes it 1521.
			tempFA = computeActivityFactor(true, age, usage, weight);
		}
		else{
			tempFA = computeActivityFactor(false, age, usage, weight);
		}

		//Arrotondo il fabbisogno energetico
		requiredCalories = (int) computeEnergyNeeds(tempFA,tempBR);

		// Reset so that a refresh with no food list does not keep totals from earlier.
		assumedCalories = 0;


		if(target==1){
			requiredCalories-=600;
		}
		else if(target==2){
			requiredCalories+=500;
		}

		//Scrivo il testo con i valori calcolati
		requiredText.setText(getResources().getString(R.string.calorie_necessarie) + ": " + (int)requiredCalories);
				
		
		
		// When the file is missing, foods, foodItems and foodNames keep whatever a previous
		// refresh loaded, and they stay null if nothing was ever loaded.
		if(LocalStorage.foodsFileExists()){
			//Recupero i prodotti
			foodItems = LocalStorage.loadFoods();
			foods = (MioAlimento[]) foodItems.toArray(new MioAlimento[foodItems.size()]); 
			// foodCount must be updated before the getFood methods run, because each of them sizes
			// its array from it.
			foodCount = foods.length;
			foodNames = getFoodNames();
			
			if(foodNames.length == 0){
				// The file can exist and still hold no foods; that case shows the same alert as a
				// missing file.
				AlertDialogs.showNoFoodAlert(this);
			}
			
			//Adapter
			foodAdapter = new FoodListAdapter(this,foodNames,getFoodCalories(),getFoodUnits(),getFoodSelected());
		
		}


		else{
			AlertDialogs.showNoFoodAlert(this);
			
		}
		
		// The context menu is registered on each refresh; its delete item is handled in
		// onContextItemSelected.
		registerForContextMenu(foodListView);
		
		
		
		//Calcolo le calorie totali dei prodotti selezionati
		if(foodNames!=null){
		
			// Sums getCalories of the checked items only. For example, checked items of 300 and
			// 450 give 750.
			assumedCalories = 0;
			//Controllo quali cibi sono stati selezionati
			for(int i = 0; i< foods.length; i++){
				MioAlimento temporaryFood = foods[i];
				if(temporaryFood.isChecked()){
					assumedCalories += temporaryFood.getCalories();
				}
			}
			
			//Scrivo il testo con i valori calcolati
			assumedText.setText(getResources().getString(R.string.calorie_assunte) + ": "  + (int)assumedCalories);
		
			//Coloro il testo in base al confronto con le calorie necessarie
			
			if(assumedCalories == requiredCalories){
				// Green needs the two doubles to be exactly equal; red means over the need, and
				// light sky means under it.
				assumedText.setTextColor(getResources().getColor(R.color.green_3));
			}
			else if(assumedCalories > requiredCalories){
				assumedText.setTextColor(getResources().getColor(R.color.red_3));
			}
			else{
				assumedText.setTextColor(getResources().getColor(R.color.light_sky));
			}
			
			//Riempio la lista con il listadapter
			
			try{
				// Any RuntimeException thrown while setting the adapter is ignored, and the list
				// keeps its previous contents.
				foodListView.setAdapter(foodAdapter);
			}
			catch(RuntimeException e){
				
			}
			
			
		}
		// Keeps item clicks going to FoodItemClickListener rather than to views inside the rows.
		foodListView.setItemsCanFocus(false);
		//Listener per il click sugli elementi della lista
		foodListView.setOnItemClickListener(new FoodItemClickListener(this));
		
	}

	//<--CRUD-->
	//Rimuovi prodotto da MioAlimento
	public void removeFood(int position){
		// position indexes foodItems as last loaded by refreshView, which is the same order the
		// list rows show.
		try{
			System.out.println("SEZIONE RAGGIUNTA");
			//Rimuovo il prodotto dalla lista
			foodItems.remove(position);
			//Salvo la lista in memoria locale
			LocalStorage.saveFoods(foodItems);
			
			//Aggiorno la UI
			refreshView();  
			// The confirmation comes after refreshView, so it appears over the updated list; an
			// index out of range or a failed save goes to the error alert instead.
			AlertDialogs.showItemDeletedAlert(this);
			
			
		}
		catch(RuntimeException e){
			AlertDialogs.showFoodDeleteErrorAlert(this);
			e.printStackTrace();
		}
		
	}
	
		//Sostituisci un record con un altro
		public void replaceFood(int index, MioAlimento replacement){
			//Recupero i prodotti dalla memoria locale
			ArrayList foodObjects = LocalStorage.loadFoods();
			// Reads a new copy from storage instead of using foodItems; an index outside the list
			// throws here, before the try block.
			foodObjects.set(index, replacement);
			
			try {
				//Salvo l'insieme dei prodotti
				LocalStorage.saveFoods(foodObjects);
			} catch (RuntimeException e) {
				e.printStackTrace();
				// Even when saving fails, the loop and refreshView still run, and refreshView
				// reloads whatever storage holds.
				AlertDialogs.showFoodSaveErrorAlert(this);
			}
			//Per ogni oggetto nella lista foodObjects
			for(int i = 0; i<foodObjects.size(); i++){
				MioAlimento storedFood = (MioAlimento) foodObjects.get(i);
				// Prints each stored food to standard output.
				System.out.println(storedFood + "\n");
			}
			
			//Resetto la view
			refreshView();
			
			
		}
	
		//Aggiungi prodotto a MioAlimento
		public void addFood(String name, double calories, double quantity){
			//Recupero i prodotti dalla memoria locale
			ArrayList foodObjects = LocalStorage.loadFoods();
			// A new food takes the profile's current unit system, and the final false adds it
			// unchecked.
			foodObjects.add(new MioAlimento(name,calories,quantity,imperialSystem,false));
			
			try {
				LocalStorage.saveFoods(foodObjects);
			} catch (RuntimeException e) {
				e.printStackTrace();
				AlertDialogs.showFoodSaveErrorAlert(this);
			}
			
			refreshView();
		}
	//<--Clicks-->
	
	public void openProfiles(){
		Intent i = new Intent(ContatoreCalorie.this, Profili.class);
		startActivity(i);	
	}	
		
	public void openTools(){
		Intent i = new Intent(ContatoreCalorie.this, Strumenti.class);
		startActivity(i);	
	}	
		public void shareApp(){
			Intent s = new Intent(android.content.Intent.ACTION_SEND);
			s.putExtra(android.content.Intent.EXTRA_SUBJECT, 
						getResources().getString(R.string.condividi_app_testo));
			s.putExtra(android.content.Intent.EXTRA_TEXT, 
			"http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
			s.setType("text/plain");
			startActivity(Intent.createChooser(s,
					""+getResources().getString(R.string.condividi_app)));
			
		}	
		
		public void openGuide(){
			Intent i = new Intent(ContatoreCalorie.this, Guida.class);
			startActivity(i);
		}
		//Apri le informazioni
		public void openInfo(){
			Intent i = new Intent(ContatoreCalorie.this, Info.class);
			startActivity(i);
		}

	
	//<--Menus-->
	//Menu contestuale
		@Override
		public void onCreateContextMenu(ContextMenu menu, 
						  View v, ContextMenu.ContextMenuInfo menuInfo) {
			super.onCreateContextMenu(menu, v, menuInfo);
			//Carico il file menu_mio_alimento.xml su menu come layout
			getMenuInflater().inflate(R.menu.menu_mio_alimento, menu);
		}
		
		//Selezioni di menu contestuale
		@Override
		public boolean onContextItemSelected(MenuItem item) {
			// The result is true only when the delete item was chosen, which marks the selection
			// as handled.
			boolean output = false; // Valore restituito("output")
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			/* Selezioni di menu contestuale 
			*  (fanno riferimento a un ELEMENTO specifico */
			if (item.getItemId() == R.id.eliminaMioAlimento){
				removeFood(info.position);
		        // removeFood has already set a new adapter through refreshView, so this notifies
		        // the adapter that refreshView just built.
		        foodAdapter.notifyDataSetChanged();
		        output = true;
			}			
			return output;
		}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		// permitAll turns off StrictMode thread checks, so disk or network access on the main
		// thread is not reported.
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.contatore_calorie);
		
		menuButton = (ImageButton) findViewById(R.id.btMenu); 
		// Below Honeycomb the button uses the legacy options listener; on later versions it uses
		// the menu listener.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
		  menuButton.setOnClickListener(legacyMenuListener);
		}
		else{
			menuButton.setOnClickListener(menuListener);
		}
		foodsBarButton = (ImageButton) findViewById(R.id.btAlimentiBar);
		foodsBarButton.setOnClickListener(foodsBarListener);
		addButton = (ImageButton) findViewById(R.id.btAggiungi);
		addButton.setOnClickListener(addListener);
		backButton =  (ImageButton) findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		logoButton =  (ImageButton) findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);
		targetButton = (ImageButton) findViewById(R.id.btTarget);
		targetButton.setOnClickListener(targetListener);
		
		//Memorizzo i data in variabili locali
		usage = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Uso", "");
		// Both fields default to "". Of the computations, only computeBasalRate calls equals on
		// usage without an earlier empty check, so an unknown usage falls through to the male
		// formulas there.
		age = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Eta", "");
		type = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Tipo", "");
		reference = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Riferimento", "");
		// A weight that was never saved reads as 0.
		weight = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Peso", "0.0"));
		activityLevel = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("GradoAttivitaFisica", 0);
		vegetarianType = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Vegetariano", 0);
		imperialSystem = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("SistemaImperiale", false);
		target = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Target", 0);
		System.out.println("IL TARGET E' Target:" + target);
		
		
		
		//Recupero la ListView
		requiredText = (TextView) findViewById(R.id.txtCalorieNecessarie);
		// The views must be looked up before refreshView, which writes to them straight away.
		assumedText = (TextView) findViewById(R.id.txtCalorieAssunte);
		foodListView = (ListView) findViewById(R.id.listaMieiAlimenti);
		
		String languageCode = Locale.getDefault().getLanguage(); 
		// The language code comes from the default Locale; for example, "it" gives IT and "en"
		// gives EN.
		if(languageCode.contains("it_IT")||languageCode.contains("it")||languageCode.contains("IT")){
			language = "IT";
		}
		else{
			language = "EN";
		}
		
		// The need and the list are built once here at creation.
		refreshView();
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		//Carico il file menu_principale.xml come layout del menu
		new MenuInflater(this).inflate(R.menu.menu_principale, menu);
		return true;
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		switch (item.getItemId()) {
		case R.id.profili:
			openProfiles();
			break;
		case R.id.strumenti:
			openTools();
			break;
		case R.id.guida:
			openGuide();
			break;	
		case R.id.info:
			openInfo();
			break;
		case R.id.condividiApp:
			shareApp();
			break;
			
		// Item ids not handled here return false, so the platform does its default handling for
		// them.
		default:
			return false; 
		}
		return true;
		
	}
	
    @Override
    public void onStart(){
    	super.onStart();
    	// A new LoadDataTask for this activity is started every time the activity starts,
    	// including when it comes back into view.
    	LoadDataTask loader = new LoadDataTask(ContatoreCalorie.this);
    	loader.execute();
  
    }

}
