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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import it.smh17.nutrition.pro.manager.entita.Utente;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

import java.util.ArrayList;

/**
 * The static fields are written by the listeners declared below and read by the static
 * saveUserProfile, so the most recently shown profile screen sets the values for every instance.
 */
@SuppressLint("NewApi")
public class ConfigurazioneProfilo extends Activity {

	//ATTRIBUTI 
	
	//Dichiaro le variabili che conterranno i valori da inserire all'interno del profilo
	static String userName;
	/**
	 * Raw numbers as typed, in pounds and inches when imperialSystem is true; they are converted
	 * only when saved.
	 */
	static double height, weight;
	/**
	 * age holds a spinner index written as a six-decimal string, for example "3.000000";
	 * validateAndSave and the calorie counter compare against that exact form.
	 */
	static String sex, age, usage;

	static String unitSelection;
	static String activitySelection;
	static int activityLevel;
	static boolean imperialSystem;
	static boolean vegetarian; 
	static boolean vegan; 
	static int vegetarianType;

	//Dichiaro gli elementi
	EditText nameBox, heightBox, weightBox;
	Spinner sexSpinner, ageSpinner, activitySpinner, unitSpinner;
	ArrayAdapter sexAdapter, ageAdapter, activityAdapter, unitAdapter;
	ImageButton backButton, nextButton, menuButton;
	CheckBox pregnancyCheckBox,breastfeedingCheckBox,vegetarianCheckBox,veganCheckBox; 
	
	//Dichiaro variabile che indica se il profilo è configurato 
	boolean configured = false;
	
	//Dichiaro i listener
	View.OnClickListener nextListener = new SaveProfileClickListener(this);
	View.OnClickListener backListener = new CloseProfileClickListener(this);
	AdapterView.OnItemSelectedListener sexSelectedListener = new SexSelectedListener(this);
	AdapterView.OnItemSelectedListener ageSelectedListener = new AgeSelectedListener(this);
	AdapterView.OnItemSelectedListener activitySelectedListener = new ActivityLevelSelectedListener(this);
	AdapterView.OnItemSelectedListener unitSelectedListener = new UnitSystemSelectedListener(this);
	//Listener menu
	View.OnClickListener menuListener = new ProfileMenuClickListener(this);
	View.OnClickListener legacyMenuListener = new ProfileOptionsClickListener(this);
			



		//<--Gestione salvataggio in memoria locale-->
		
		//Metodo per salvare il profilo dell'utente
		public static void saveUserProfile(){
			//Dichiaro una lista per gli utenti che recupero da LocalStorage
			ArrayList<Utente> users = LocalStorage.loadData();
			//Aggiungo il nuovo utente al profilo 
			
			double newHeight = 0;
			double newWeight = 0;
			
			//Se il sistema imperiale è attivo converto libbre e pollici in chilogrammi e centimetri
			if(imperialSystem){
				// Same conversion as in savePreferences; both must agree or the profile list and
				// the preferences will hold different values for one user.
				newWeight = UnitConverter.poundsToKilograms(weight);
				newHeight = UnitConverter.inchesToCentimeters(height);
			}
			else{
				newWeight = weight;
				newHeight = height;
			}
			
			// Height and weight are stored in centimetres and kilograms whatever system was
			// chosen; the imperialSystem flag is kept so the profile can convert them back for
			// display.
			users.add(new Utente(userName, newHeight, newWeight, sex, age, usage, vegetarianType, activityLevel, imperialSystem));
			
			//Salvo i dati in memoria locale
			try {
				// Only RuntimeException is caught, so a failed save is printed and the activity
				// carries on as if the profile had been stored.
				LocalStorage.saveData(users);
			}
			//In caso di errore stampo lo stack trace
			catch (RuntimeException e) {
				e.printStackTrace();
				
			} 
			
		}
		
		//<--Clicks & menu-->
		/*Click sui pulsanti qui
			*/		
			public void saveAndOpenHome(){
				//Controllo che l'utente abbia completato la configurazione
				validateAndSave();
				
				// Home is started only once validateAndSave has stored the profile; incomplete
				// data shows the alert and stays on this screen.
				if(configured){
					Intent i = new Intent(ConfigurazioneProfilo.this, Home.class);
					startActivity(i);
				}
			}
				
			
			//<--metodi di supporto-->
			//Valida i dati prima di salvarli
			public void validateAndSave() {
				//Passo i valori dei checkbox alla variabile
				vegetarian = vegetarianCheckBox.isChecked();
				vegan = veganCheckBox.isChecked();
					
				
				//Se vegan è attivo viene impostato a 2
				if(vegan){
					// Vegan wins when both boxes are ticked, so vegetarianType is 2, not 1.
					vegetarianType = 2;
				}
				//Se vegetariano è attivo viene impostato a 1
				else if(vegetarian && !vegan){
					vegetarianType = 1;
				}
				//altrimenti viene impostato a 0
				else{
					vegetarianType = 0;
				}
				
				
				
				//Controllo che l'eta e il sesso siano stati selezionati per la determinazione dell'uso
				if(age.equals("0.000000")||age.equals("1.000000")||age.equals("2.000000")||
				   age.equals("3.000000")){
					// Age indexes 0 to 3 give "INFANZIA" before sex is checked, so pregnancy and
					// breastfeeding ticks are ignored for them.
					usage = "INFANZIA";
				}
				else if(sex.equals("Male")||sex.equals("Maschile")){
					usage = "MASCHILE";
				}
				else if(pregnancyCheckBox.isChecked()){
					// Pregnancy takes precedence over breastfeeding when both are ticked.
					usage = "GRAVIDANZA";
				}
				else if(!pregnancyCheckBox.isChecked()&&breastfeedingCheckBox.isChecked()){
					usage = "ALLATTAMENTO";
				}
				else{
					usage = "FEMMINILE";
				}
				
				
				
				// Calling equals on a null field throws NullPointerException, so a missing name,
				// sex or age reaches the catch below and shows the same alert as the else branch.
				try {
					//Eseguo i controlli
					if ( !userName.equals(null) && !sex.equals(null) &&!age.equals(null)) {
						//Salvo i dati nelle preferenze
						savePreferences();
						//Memorizzo il profilo in memoria
						saveUserProfile();
						// Preferences and the profile list are written before the "Configurato"
						// flag, so the flag is set only after both writes have been attempted.
						configured = true;
						//Imposto configured sulle preferenze
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
						SharedPreferences.Editor edit = prefs.edit();
				        edit.putBoolean("Configurato", configured);
				        edit.commit();
					}
					else{
						AlertDialogs.showIncompleteDataAlert(this);
					}
				}
				catch (NullPointerException e) {
					AlertDialogs.showIncompleteDataAlert(this);
				}
				
				
			}
			
			//Memorizza i dati nelle preferenze
			public void savePreferences(){
				
				//Controllo se il sistema imperiale è attivo
				double newWeight = 0;
				double newHeight = 0;
				
				// Values go into the preferences converted to centimetres and kilograms; the
				// calorie counter parses "Peso" as kilograms.
				if(imperialSystem){
					newWeight = UnitConverter.poundsToKilograms(weight);
					newHeight = UnitConverter.inchesToCentimeters(height);
				}
				else{
					newWeight = weight;
					newHeight = height;
				}
				
				//Memorizzo il nome
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				SharedPreferences.Editor edit = prefs.edit();
		        edit.putString("Nome", userName);
		        edit.commit();
		        
		        
		      //Memorizzo l'eta
				prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				edit = prefs.edit();
		        edit.putString("Eta", age);
		        edit.commit();
		        
			    //Memorizzo il sesso
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        edit.putString("Sesso", sex);
		        edit.commit();
		        
		        //Memorizzo l'uso
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        edit.putString("Uso", usage);
		        edit.commit();
			    
			    //Memorizzo l'altezza
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        // Stored as strings, for example "170.0"; readers must use Double.parseDouble, not
		        // getFloat.
		        edit.putString("Altezza", ""+newHeight);
		        edit.commit();
		        
		        //Memorizzo il peso
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        edit.putString("Peso", ""+newWeight);
		        edit.commit();
			    
			    //Memorizzo il grado di attività fisica
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        edit.putInt("GradoAttivitaFisica", activityLevel);
		        edit.commit();
		        
		      //Memorizzo il grado di vegetarismo
		        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				edit = prefs.edit();
		        edit.putInt("Vegetariano", vegetarianType);
		        edit.commit();
		
			   //Memorizzo il tipo di sistema di misurazione utilizzato
			    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    edit = prefs.edit();
		        edit.putBoolean("SistemaImperiale", imperialSystem);
		        edit.commit();
			}
			
			
			//<--Menu rapido-->
			//Condividi l'app
			public void shareApp(){
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, 
							getResources().getString(R.string.condividi_app_testo));
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
				"http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
				shareIntent.setType("text/plain");
				startActivity(Intent.createChooser(shareIntent,
						""+getResources().getString(R.string.condividi_app)));
				
			}
			
			//Apri la guida
			public void openGuide(){
				Intent i = new Intent(ConfigurazioneProfilo.this, Guida.class);
				startActivity(i);
			}
			//Apri le informazioni
			public void openInfo(){
				Intent i = new Intent(ConfigurazioneProfilo.this, Info.class);
				startActivity(i);
			}
	
			//Menu e metodi di creazione
						
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// permitAll lifts the strict-mode limits on this thread, so disk or network work on the
		// main thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	
		setContentView(R.layout.configurazione_profilo);

		/*Spinner adapter
		*Seleziona il layout dei popup menu dalla directory res/layout/layout.xml
		*assegnando tutto alla variabile*/ 
		
		//Recupero l'elemento attraverso l'id
		System.out.println("Il sesso selezionato \ufffd");
		
		nameBox = (EditText) findViewById(R.id.boxNome);
		heightBox = (EditText) findViewById(R.id.boxAltezza);
		weightBox = (EditText) findViewById(R.id.boxPeso);
		
		menuButton = (ImageButton) findViewById(R.id.btMenu); 
		// Below Honeycomb a different listener handles the menu button.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
		  menuButton.setOnClickListener(legacyMenuListener);
		}
		else{
			//Assegno i listener ai pulsanti
			menuButton.setOnClickListener(menuListener);
		}
		
		nextButton = (ImageButton) findViewById(R.id.btAvanti); 
		nextButton.setOnClickListener(nextListener);	
		backButton =  (ImageButton) findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		
		sexSpinner = (Spinner) findViewById(R.id.spSesso);
		ageSpinner = (Spinner) findViewById(R.id.spEta);	

		activitySpinner = (Spinner) findViewById(R.id.spLaf);
		unitSpinner = (Spinner) findViewById(R.id.spTipoUnita);
		pregnancyCheckBox = (CheckBox) findViewById(R.id.chGravidanza);
		breastfeedingCheckBox = (CheckBox) findViewById(R.id.chAllattamento);
		vegetarianCheckBox = (CheckBox) findViewById(R.id.chbVegetariano);
		veganCheckBox = (CheckBox) findViewById(R.id.chbVeg);
		
		ageAdapter = ArrayAdapter.createFromResource(this, R.array.eta_lista ,
				R.layout.spinner_text_view);
		ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageSpinner.setAdapter(ageAdapter);
		ageSpinner.setOnItemSelectedListener(ageSelectedListener);
 
		sexAdapter = ArrayAdapter.createFromResource(this, R.array.sesso_lista ,
				R.layout.spinner_text_view);
		sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinner.setAdapter(sexAdapter);
		sexSpinner.setOnItemSelectedListener(sexSelectedListener);
		
		activityAdapter = ArrayAdapter.createFromResource(this, R.array.attivita_quotidiana_lista ,
				R.layout.spinner_text_view);
		activityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activitySpinner.setAdapter(activityAdapter);
		activitySpinner.setOnItemSelectedListener(activitySelectedListener);
		
		unitAdapter = ArrayAdapter.createFromResource(this, R.array.unita_misurazione_lista ,
				R.layout.spinner_text_view);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setOnItemSelectedListener(unitSelectedListener);
	
		
 
}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		//Carico il file menu_configurazione.xml come layout del menu
		new MenuInflater(this).inflate(R.menu.menu_configurazione, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		switch (item.getItemId()) {
		case R.id.guida:
			openGuide();
			break;	
		case R.id.info:
			openInfo();
			break;
		case R.id.condividiApp:
			shareApp();
			break;
			
		default:
			return false; 
		}
		return true;
		
	}
	
	//Avvisi
    @Override
    public void onStart(){
    	super.onStart();
    	// The notice is shown on every onStart, so it appears again each time the screen returns
    	// to the foreground.
    	AlertDialogs.showGeneralNoticeAlert(this);
    	
    }
	

	
}
