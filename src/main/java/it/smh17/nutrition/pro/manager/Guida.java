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
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.Locale;

import it.smh17.nutrition.pro.manager.utility.LocalStorage;

@SuppressLint("NewApi")
public class Guida extends Activity {

	ImageButton menu,home,indietro;
	
	/*************************** Gestori menu' <=> Activity *******************************/
	
	/**************** Home *********************/
	/**
	 * Listener dratto quando si preme del bottone per tornare alla Home
	 */
	View.OnClickListener homeListener  = new GuidaHomeClickListener(this);
	
	/**************** Indietro *********************/
	/**
	 * Listener dratto quando si preme del bottone per tornare indietro
	 */
	View.OnClickListener indietroListener = new GuidaCloseClickListener(this);

	/**************** Menu' opzioni ****************************/
	
	/**
	 * Listener associato al bottone di apertura del menu (API Level 11+)
	 */
	View.OnClickListener listenerOpzioni = new GuidaMenuClickListener(this);
	
	/**
	 * Listener associato al menu' (API Level < 11)
	 */
	View.OnClickListener legacyListenerOpzioni = new GuidaOptionsClickListener(this);
	
	/********************************************************/
	/********************** FUNZIONI ************************/
	/********************************************************/
	
	/**
	 * Apre la scheda profilo utente
	 */
	public void openProfiles(){
	  
	  Intent profiliActivity = new Intent(this,Profili.class);
	  startActivity(profiliActivity );
	  
	}
	
	/**
	 * Apre la sezione strumenti
	 */
	public void openTools(){
	  
	  Intent strumentiActivity = new Intent(this,Strumenti.class);
	  startActivity(strumentiActivity );
	  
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
	
	
	/** 
	 * Apre le informazioni sull'app
	 */
	public void openInfo(){
	  
	  Intent infoActivity = new Intent(this,Info.class);
	  startActivity(infoActivity );
	  
	}


	/**
	 * Ripristina le impostazioni di default e apre la scheda per inserire nuovi dati
	 */
	public void resetAndOpenConfig(){
		
		  // Local data is cleared before the preferences, and both are cleared before the empty
		  // configuration screen opens.
		  LocalStorage.clearData(); 
		 
		  // Cancella tutte le preferenze salvate
	      PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().clear().commit();  
		 
		 
		 // Apre la scheda vuota di configurazione dati giornalieri
		 startActivity(new Intent(this,ConfigurazioneProfilo.class));
	}
	
	/**
	 * Crea l'attività per visualizzare la guida all'app
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  
	  // Crea l'activity (carica e visualizza il layout)
	  super.onCreate(savedInstanceState);
	  
	  // Allows disk access on the main thread for loading the asset page below.
	  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	  StrictMode.setThreadPolicy(policy); 
	  
	  setContentView(R.layout.guida);
	   
	  // Associa alle variabili i bottoni
	  	  
	  // MENU'
	  menu = (ImageButton)this.findViewById(R.id.btMenu);
	  // Before Honeycomb the menu button uses the legacy options listener.
	  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
		  menu.setOnClickListener(legacyListenerOpzioni);
	  } else {
		  menu.setOnClickListener(listenerOpzioni);
	  }
	   
	  // INDIETRO
	  indietro = (ImageButton)this.findViewById(R.id.btIndietro);
	  indietro.setOnClickListener(indietroListener); 
		
	  // HOME 
	  home = (ImageButton)this.findViewById(R.id.logo);
	  home.setOnClickListener(homeListener);
	   
	  
	  // Recupero il webview pagina web
	  WebView pagina_web = (WebView)this.findViewById(R.id.paginaWeb);
	  
	  // Seleziono la lingua per la guida
	  
	  // Legge le impostazioni del dispositivo
	  Locale locale = Locale.getDefault(); 
	  // getLanguage returns only the language code, so only the "it" check can match; every other
	  // language loads the English guide.
	  String locale_string = locale.getLanguage();
	  
	  if (locale_string.contains("it_IT") || locale_string.contains("it") || locale_string.contains("IT")){ 
	      // Carica la guida in italiano
		  pagina_web.loadUrl("file:///android_asset/guida_it.html");
	  }
	  else {                                  // catch-rest english
		  // Carica la guida in inglese
		  pagina_web.loadUrl("file:///android_asset/guida.html"); 
	  }
	  
	}
	

	/********************************************************/
	/********************** FUNZIONI ************************/
	/********************************************************/
	
	/**
	 * Crea il menu' opzioni sulla base del file xml menu_guida
	 */
	
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	  super.onCreateOptionsMenu(menu);
	  
	  MenuInflater menuInflater = new MenuInflater(this);
	  // This screen inflates its own menu, which carries the reset item that the other screens'
	  // menu does not handle.
	  menuInflater.inflate(R.menu.menu_guida , menu);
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
	  case R.id.info:
	      openInfo();
	      break;
	  // Condividere l'applicazione
	   case R.id.condividiApp:
		      shareApp();
		      break;
	   // Resetta le impostazioni
	   case R.id.resetta:
		   // Clears every saved preference, so screens that read "Peso" need new data before they
		   // open.
		   resetAndOpenConfig();
		      break;
	  default:
	      return false;
	  }
	  return true;
	 
	
	}
	

}
