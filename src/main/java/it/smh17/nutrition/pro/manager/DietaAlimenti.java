package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import it.smh17.nutrition.pro.manager.database.NutrientAdapter;

@SuppressLint("NewApi") 
public class DietaAlimenti extends Activity{	
	
	// Bottoni
	ImageButton menu;
	ImageButton home;
	ImageButton apportoEnergetico;
	ImageButton soglie;
	ImageButton indietro;
	
	boolean inizializzato;
	
	NutrientAdapter dbAdapter;
	
	/**
	 * Static fields: every instance writes the same values in onCreate.
	 */
	static String uso;
	static String eta;
	static String tipo;
	static String riferimento;
	
	static double peso;
	static int   livAttFisica;
	static int   vegetariano;
	static int   target; 
	
	/*************************** Gestori menu' <=> Activity *******************************/
	
	/**************** Home *********************/
	/**
	 * Listener dratto quando si preme del bottone per tornare alla Home
	 */
	View.OnClickListener homeListener  = new DietaAlimentiHomeClickListener(this);
	
	/**************** Indietro *********************/
	/**
	 * Listener dratto quando si preme del bottone per tornare indietro
	 */
	View.OnClickListener indietroListener = new DietaAlimentiCloseClickListener(this);
	
	/************************* Dieta => Soglie *******************************/
	
	/**
	 * Listener dratto quando si preme del bottone delle soglie
	 */
	View.OnClickListener sogliaListener = new DietaAlimentiTargetClickListener(this);
	
	/********************** Dieta => Apporto energetico **************************/	
	
	/**
	 * Listener dratto quando si preme del bottone per visualizzare l'apporto energetico
	 */
	View.OnClickListener apportoEnerListener = new DietaAlimentiApportoClickListener(this);
	
	
	/**************** Apertura menu' selezione azione ****************************/
	
	/**
	 * Listener associato al bottone di apertura del menu (API Level 11+)
	 */
	View.OnClickListener listenerOpzioni = new DietaAlimentiMenuClickListener(this);
	
	/**
	 * Listener associato al menu' (API Level < 11)
	 */
	View.OnClickListener legacyListenerOpzioni = new DietaAlimentiOptionsClickListener(this);

	
	/***********************************************************************************************************/
	/********************************************* COSTRUTTORE *************************************************/
	/***********************************************************************************************************/
	
	/**
	 * Crea l'activity per la visualizzazione della dieta
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  
	  // Inizializzazione
	  super.onCreate(savedInstanceState);
	  
	  // Allows disk access on the main thread for the database setup below.
	  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	  StrictMode.setThreadPolicy(policy); 
	  
	  setContentView(R.layout.dieta_alimenti);
	  
	  // Associa alle variabili i bottoni
	  	  
	  // MENU'
	  menu = (ImageButton)this.findViewById(R.id.btMenu);
	  // Before Honeycomb the menu button uses the legacy options listener.
	  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
		  menu.setOnClickListener(legacyListenerOpzioni);
	  } else {
		  menu.setOnClickListener(listenerOpzioni);
	  }
	  
	  // Apporto energetico 
	  apportoEnergetico = (ImageButton)this.findViewById(R.id.btMetabolismoEner);
	  apportoEnergetico.setOnClickListener(apportoEnerListener); 
	  
	  // Soglie 
	  soglie = (ImageButton)this.findViewById(R.id.btSoglie);
	  soglie.setOnClickListener(sogliaListener);
		  
	  // INDIETRO
	  indietro = (ImageButton)this.findViewById(R.id.btIndietro);
	  indietro.setOnClickListener(indietroListener); 
		
	  // <=> logo = indietro = HOME
	  home = (ImageButton)this.findViewById(R.id.logo);
	  home.setOnClickListener(homeListener);
	 
	  
	  // Recupero i dati inseriti dall'utente
	  
	  // Uso
	  uso = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Uso","");
	  // Eta'
	  eta = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Eta", "");
	  tipo = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Tipo","");
	  riferimento = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Riferimento","");
	  
	  // Recupero i dati necessari al calcolo della scheda utente
	  
	  peso = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Peso","0.0")); 
	  livAttFisica = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("GradoAttivitaFisica",0);
	  vegetariano = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Vegetariano",0);
	  
	  target = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Target",0);
	  
	  
	  
	  System.out.println("Parametro Uso: "+uso);
	  System.out.println("Parametro Eta: "+eta);
	 
	  /* NOTA: al momento il parametro tipo e riferimento
	   *  sono settati a TUTTI in quest'app
	  */
	  tipo = "TUTTI";
	  riferimento = "TUTTI";
	  
	  // Inizializzo database
	  dbAdapter = new NutrientAdapter(this);
	  // The database is created and opened here, but this activity runs no queries.
	  dbAdapter.createDatabase(); 
	  // Apro il database
	  dbAdapter.open();  
	
	}
	
	@Override
	protected void onDestroy() {
	  super.onDestroy();
	  // Chiudo il database aperto in onCreate
	  dbAdapter.close();
	}
	
	  /************************************************************/
	  /****************** FUNZIONI ************************/
	  /************************************************************/
	  
	public void openProfiles(){
	  
	  Intent ProfiliActivity = new Intent(this,Profili.class);
	  startActivity(ProfiliActivity );
	  
	}
	
	public void openTools(){
	  
	  Intent StrumentiActivity = new Intent(this,Strumenti.class);
	  startActivity(StrumentiActivity );
	  
	}
	
	/**
	 * Condivide l'applicazione
	 */
	public void shareApp(){
		
		
	  Intent i = new Intent(android.content.Intent.ACTION_SEND);
      i.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.condividi_app_testo));
      i.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
      i.setType("text/plain");
      startActivity(Intent.createChooser(i,""+getResources().getString(R.string.condividi_app)));
	  
	}
	
	
	public void openGuide(){
	  
	  Intent GuidaActivity = new Intent(this,Guida.class);
	  startActivity(GuidaActivity );
	  
	}
   
	
	public void openInfo(){
	  
	  Intent InfoActivity = new Intent(this,Info.class);
	  startActivity(InfoActivity );
	  
	}



	public boolean onCreateOptionsMenu(Menu menu) 
	{
	  super.onCreateOptionsMenu(menu);
	  
	  MenuInflater menuInflater = new MenuInflater(this);
	  menuInflater.inflate(R.menu.menu_principale , menu);
	  return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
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
	  default:
	      return false;
	  }
	  return true;
	}
}
