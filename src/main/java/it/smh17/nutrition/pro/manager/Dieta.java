package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import it.smh17.nutrition.pro.manager.database.NutrientAdapter;

@SuppressLint("NewApi")
public class Dieta extends Activity{	
	
	/**
	 * Static, so the most recently created Dieta activity replaces the reference.
	 */
	public static GridView tabella;
	
	// Bottoni
	ImageButton menu;
	ImageButton home;
	ImageButton apportoEnergetico;
	ImageButton targetButton;
	ImageButton indietro;
	ImageButton lstAlimenti;
	
	boolean inizializzato;
	NutrientAdapter dbAdapter;
	
	// Input utente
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
	View.OnClickListener homeListener  = new DietaHomeClickListener(this);
	
	/**************** Indietro *********************/
	/**
	 * Listener dratto quando si preme del bottone per tornare indietro
	 */
	View.OnClickListener indietroListener = new DietaCloseClickListener(this);
	
	
	
	/************************* Dieta => Target dietetico *******************************/
	
	/**
	 * Listener dratto quando si preme del bottone del target dietetico
	 */
	View.OnClickListener targetListener = new DietaTargetClickListener(this);
	
	/**
	 * Listener dratto quando si preme del bottone per visualizzare la lista di alimenti
	 */
	View.OnClickListener lstAlimentiListener = new DietaAlimentiOpenClickListener(this);
	
	
	
	/********************** Dieta => Apporto energetico **************************/	
	
	/**
	 * Listener dratto quando si preme del bottone per visualizzare l'apporto energetico
	 */
	View.OnClickListener apportoEnerListener = new DietaApportoClickListener(this);
	
	
	/************************** Menu': nutriente selezionato dall'utente ************************/
	
	/**
	 * Listener dratto quando si seleziona un nutriente nella tabella
	 */
	
	AdapterView.OnItemClickListener selNutriente = new DietaItemClickListener(this);
	
	/**************** Apertura menu' selezione azione ****************************/
	
	/**
	 * Listener associato al bottone di apertura del menu (API Level 11+)
	 */
	View.OnClickListener listenerOpzioni = new DietaMenuClickListener(this);
	
	/**
	 * Listener associato al menu' (API Level < 11)
	 */
	View.OnClickListener legacyListenerOpzioni = new DietaOptionsClickListener(this);

	
	/***********************************************************************************************************/
	/********************************************* COSTRUTTORE *************************************************/
	/***********************************************************************************************************/
	
	/**
	 * Crea l'activity per la visualizzazione della dieta
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  
	  super.onCreate(savedInstanceState);
	  
	  // Allows disk and network access on the main thread, which the database work below relies
	  // on.
	  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	  StrictMode.setThreadPolicy(policy); 
	  
	  setContentView(R.layout.dieta);
	  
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
	  
	  // Target dietetico
	  targetButton = (ImageButton)this.findViewById(R.id.btTarget);
	  targetButton.setOnClickListener(targetListener);
	  
	  // Lista alimenti
	  lstAlimenti = (ImageButton)this.findViewById(R.id.btAlimentiBar);
	  lstAlimenti.setOnClickListener(lstAlimentiListener);
		  
	  // INDIETRO
	  indietro = (ImageButton)this.findViewById(R.id.btIndietro);
	  indietro.setOnClickListener(indietroListener); 
		
	  // <=> logo = indietro = HOME
	  home = (ImageButton)this.findViewById(R.id.logo);
	  home.setOnClickListener(homeListener);
	  
	  // Associo la tabella 
	  tabella = (GridView)this.findViewById(R.id.tabellaDieta);
	  
	  // L'evento di click sulle righe e' gestito a livello della tabella
	  tabella.setOnItemClickListener(selNutriente);
	  
	  // Recupero i dati inseriti dall'utente
	  
	  // Uso
	  uso = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Uso","");
	  // Eta'
	  eta = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Eta", "");
	  // Read here but then overwritten with "TUTTI" below.
	  tipo = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Tipo","");
	  riferimento = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Riferimento","");
	  
	  // PARAMETRI x APPORTO ENERGETICO
	  peso = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Peso","0.0")); 
	  livAttFisica = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("GradoAttivitaFisica",0);
	  vegetariano = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Vegetariano",0);
	  
	  // Target selects the energy variant in computeTotalEnergy: 1 lowers it, 2 uses the efa
	  // factors.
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
	  // The database must be created and opened before loadFoodTable queries it.
	  dbAdapter.createDatabase(); 
	  // Apro il database
	  dbAdapter.open();  
	  
	  
	  // Popolo la tabella con i riferimenti nutrizionali all'utente
	  loadFoodTable();
	  
	}
	
	@Override
	protected void onDestroy() {
	  // super closes the managed cursor of the table before the database is closed
	  super.onDestroy();
	  dbAdapter.close();
	}
	
	/************************************************************************************/
	/********** Genera l'apporto energetico raccomandato (EAR) in kcal/giorno ***********/
	/************************************************************************************/
	/**
	 * Genera l'apporto energetico raccomandato (EAR) in kcal/giorno
	 * sulla base di uso ed eta' (valori fissi per l'infanzia,
	 * PAL x BMR con supplemento per gravidanza/allattamento).
	 * 
	 * @param pal
	 * @param bmr
	 * @return Energy Recommended Intake (kcal)
	 */
	public static double computeEnergyRequirement(double pal, double bmr){
		  
		  double rdaKcal;
		  
		  	// RDA energia in funzione di uso, eta', PAL
		    if (uso.equals("INFANZIA")){
			  
			  // Ages are compared as exact six-decimal strings; any age key other than 0, 1 or 2
			  // falls to the last value.
			  if (eta.equals("0.000000")) rdaKcal = 570.0d;
			  else if (eta.equals("1.000000"))  rdaKcal = 743.0d;
			  else if (eta.equals("2.000000"))  rdaKcal = 1046.0d;
			  else  rdaKcal = 1742.0d; 
			    
			}
			else if (uso.equals("GRAVIDANZA")){
			  // Indipendente da fascia d'eta'
			  rdaKcal = ((pal*bmr) + 400d);
			  
			}
			else if (uso.equals("ALLATTAMENTO")){ 
			  // Indipendente da fascia d'eta'
			  rdaKcal = ((pal*bmr) + 365d);
			}
			else { 
			  
			  // Example: pal 1.51 and bmr 1500 give 2265 kcal.
			  rdaKcal = (pal*bmr);
				
			}
			
		return rdaKcal;
	}
	
	/*****************************************************/
	/***** Calcola il tasso metabolico di base (BMR) *****/
	/*****************************************************/
	
	/**
	 * Tasso basale metabolico (BMR) in funzione di peso, eta' e sesso
	 * (Valore usato per il calcolo del fabbisogno energetico)
	 * 
	 * @param age
	 * @param use
	 * @param weight
	 * @return The basal metabolic rate (bmr) in Kcal
	 */
	public static double computeBmr(String age, String use, double weight){
		 
		  double bmr;   
		  
		  // Pregnancy and breastfeeding uses take the female formulas too.
		  if (use.equals("FEMMINILE") || use.equals("GRAVIDANZA") || use.equals("ALLATTAMENTO")){
			  if (age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000")){
				  // Ages 0 to 3 get BMR 0; their energy comes from fixed values elsewhere.
				  bmr = 0d;
			  } else if (age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000")){
				  // Example: a weight of 60 gives 14.7*60 + 496 = 1378 kcal.
				  bmr = 14.7*weight + 496;    
			  }
			  else if (age.equals("7.000000")){
				  bmr = 8.7*weight + 829;   
			  }
			  else if (age.equals("8.000000")){
				  bmr = 9.2*weight + 688;
			  }
			  else {
				  bmr = 9.8*weight + 624; 
			  }
			 
		  } else {
			  // Maschio
			  if (age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000")){
				   bmr = 0d;
			  } else if (age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000")){
				  bmr = 15.3*weight + 679;  
			  } else if (age.equals("7.000000")){
					bmr = 11.6*weight + 879; 
				} else if (age.equals("8.000000")){
					bmr = 11.9*weight + 700;  
			  } else {
				bmr = 8.4*weight + 819;   
			  }
		  }
		  
		  // Age keys are matched as exact strings such as "4.000000", so "4" or "4.0" fall through
		  // to the last branch.
		  return bmr;
	  }
	
	/**
	 * Livello attivita giornaliero (PAL)
	 * (Valore usato per il calcolo del fabbisogno energetico)
	 * 
	 * @param efa true se il target dietetico e' 2
	 * @param eta
	 * @param uso
	 * @param peso
	 * @return PAL
	 */
	public static double computeActivityFactor(boolean efa, String eta, String uso, double peso){
		  
		  // Default factor, kept only by the male branches for ages "8.000000" and above when efa
		  // is true.
		  double pal = 1.51; 
		  
		  if (uso.equals("FEMMINILE") || uso.equals("GRAVIDANZA") || uso.equals("ALLATTAMENTO")){
			  
			  if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")){
				   // Ages 0 to 3 get a zero factor; for childhood use the energy comes from fixed
				   // values in computeEnergyRequirement, not from PAL x BMR.
				   pal = 0d; 
			  } else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000") || eta.equals("7.000000")){
				  if (efa) { 
					  // The default case sits between cases 1 and 3, so level 0, 2 and any other
					  // value than 1 or 3 take the middle factor.
					  switch(livAttFisica){
					  	case 1: 
					  		pal = 1.56; 
					  		break;
					  	default: 
					  		pal = 1.64; 
					  		break;
					  	case 3: 
					  		pal = 1.82; 
					  		break;
					  }
				  } else {
					  switch(livAttFisica){
					  	case 1: 
					  		pal = 1.42; 
					  		break;
					  	default: 
					  		pal = 1.56; 
					  		break;
					  	case 3: 
					  		pal = 1.73; 
					  		break;
					  }
				  } 
			  }
			  else if (eta.equals("8.000000")){
				  if (efa) pal = 1.56; else pal = 1.44;
			  } else {
				  if (efa) pal = 1.56; else pal = 1.37;
			  } 
		  } else if (uso.equals("MASCHILE")){
			  if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")){
				   pal = 0d;
			  } else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000") || eta.equals("7.000000") ) { 
				  if (efa){
					  switch(livAttFisica){
					  	case 1: 
					  		pal = 1.55;
					  		break;
					  	default: 
					  		pal = 1.78; 
					  		break;
					  	case 3: 
					  		pal = 2.10; 
					  		break;
					  }
				  } else {
					  switch(livAttFisica){
					  	case 1: 
					  		pal = 1.41; 
					  		break;
					  	default: 
					  		pal = 1.70; 
					  		break;
					  	case 3: 
					  		pal = 2.01; 
					  		break;
					  }
				  }
				  	
			  } else if (eta.equals("8.000000")){ 
				  // With efa true the value stays at the 1.51 set on entry.
				  if (!efa) {pal = 1.40;}
			  } else {
				  if (!efa) {pal = 1.33;}
			  }
		  } else {
			  // Any use other than the female, pregnancy, breastfeeding or male values gives a
			  // factor of 0, which makes the PAL x BMR energy 0 as well.
			  pal = 0d;
		  }
		  
		  return pal;
	}
	
	
	/****************************************************************/
	/****************** MAPPA NUTRIENTE - CONTENUTO *****************/
	/****************************************************************/
	
	/*******************************************************************************************************/
	/****************** IDENTIFICATORI FONTI NUTRIZIONALI x TABELLA RISPOSTE UTENTE ************************/
	/****************************************************************************************************/
	
	/**
	 * Restituisce la chiave delle fonti alimentari associata
	 * al nome del nutriente (in italiano o in inglese).
	 * 
	 * @param nutrient nome del nutriente
	 * @return chiave delle fonti, stringa vuota se il nutriente non e' riconosciuto
	 */
	public String nutrientSourceKey(String nutrient){
		  
		// Lower-casing and dropping spaces lets "Vitamina C" and "vitaminC" both match
		// "vitaminac"/"vitaminc". The nutrient must not be null.
		String nutrientClean = nutrient.toLowerCase().replaceAll(" ", "").trim();
		  
		String tupla = "";
		      
		// VITAMINE IDROSOLUBILI 
		if (nutrientClean.equals("tiamina") || nutrientClean.equals("thiamin")) tupla = "fontiB1";
		else if (nutrientClean.equals("riboflavina") || nutrientClean.equals("riboflavin")) tupla = "fontiB2";
		else if (nutrientClean.equals("niacina") || nutrientClean.equals("niacin")) tupla = "fontiB3";
		else if (nutrientClean.equals("biotina") || nutrientClean.equals("biotin")) tupla = "fontiBiotina";
		else if (nutrientClean.equals("acidopantotenico") || nutrientClean.equals("pantothenicacid")) tupla = "fontiB5"; 
		else if (nutrientClean.equals("vitaminab6") || nutrientClean.equals("vitaminb6")) tupla = "fontiB6";
		else if (nutrientClean.equals("acidofolico") || nutrientClean.equals("folicacid")) tupla = "fontiB9";
		else if (nutrientClean.equals("vitaminab12") || nutrientClean.equals("vitaminb12")) tupla = "fontiB12";  
		else if (nutrientClean.equals("colina") || nutrientClean.equals("choline")) tupla = "fontiColina";
		else if (nutrientClean.equals("vitaminac") || nutrientClean.equals("vitaminc")) tupla = "fontiC";
		// VITAMINE LIPOSOLUBILI  
		else if (nutrientClean.equals("vitaminaa") || nutrientClean.equals("vitamina")) tupla = "fontiA";
		else if (nutrientClean.equals("vitaminad") || nutrientClean.equals("vitamind")) tupla = "fontiD";
		else if (nutrientClean.equals("vitaminae") || nutrientClean.equals("vitamine")) tupla = "fontiE";
		else if (nutrientClean.equals("vitaminak") || nutrientClean.equals("vitamink")) tupla = "fontiK";
		// ELEMENTI e SOSTANZE INORGANICHE - Minerali macronutrienti
		else if (nutrientClean.equals("calcio") || nutrientClean.equals("calcium")) tupla = "fontiCalcio";
		else if (nutrientClean.equals("fosforo") || nutrientClean.equals("phosphorus")) tupla = "fontiFosforo";
		else if (nutrientClean.equals("magnesio") || nutrientClean.equals("magnesium")) tupla = "fontiMagnesio";
		// ELEMENTI e SOSTANZE INORGANICHE - Minerali micronutrienti
		else if (nutrientClean.equals("ferro") || nutrientClean.equals("iron")) tupla = "fontiFerro";
		else if (nutrientClean.equals("zinco") || nutrientClean.equals("zinc")) tupla = "fontiZinco";
		else if (nutrientClean.equals("iodio") || nutrientClean.equals("iodine")) tupla = "fontiIodio";
		else if (nutrientClean.equals("selenio") || nutrientClean.equals("selenium")) tupla = "fontiSelenio";
		else if (nutrientClean.equals("rame") || nutrientClean.equals("copper")) tupla = "fontiRame";
		else if (nutrientClean.equals("manganese")) tupla = "fontiManganese";
		else if (nutrientClean.equals("fluoro") || nutrientClean.equals("fluoride")) tupla = "fontiFluoro";
		else if (nutrientClean.equals("sodio") || nutrientClean.equals("sodium")) tupla = "fontiSodio";
		else if (nutrientClean.equals("potassio") || nutrientClean.equals("potassium")) tupla = "fontiPotassio";
		// COMPONENTI ORGANICI 
		else if (nutrientClean.equals("energyintake") || nutrientClean.equals("apportoenergetico")) tupla = "fontiCalorie";
		else if (nutrientClean.equals("proteine") || nutrientClean.equals("protein")) tupla = "fontiProteine";
		else if (nutrientClean.equals("carboidrati") || nutrientClean.equals("carbohydrate")) tupla = "fontiCarboidrati";
		else if (nutrientClean.equals("grassi") || nutrientClean.equals("fat")) tupla = "fontiGrassi";
		else if (nutrientClean.equals("fibre") || nutrientClean.equals("fiber")) tupla = "fontiFibre";
		// Altre sostanze
		else if (nutrientClean.equals("omega3")) tupla = "fontiOmega3";
		else if (nutrientClean.equals("omega6acidolinolenico") || nutrientClean.equals("omega6linoleicacid")) tupla = "fontiLA";
		else if (nutrientClean.equals("acqua") || nutrientClean.equals("water")) tupla = "fontiAcqua";
		else if (nutrientClean.equals("nichel") || nutrientClean.equals("nickel")) tupla = "fontiNichel";
		  
		// Returns "" when no name matches; callers have to handle that case.
		return tupla;
	}
	
	/****************** FUNZIONI ************************/
	
	/**
	 * Carica la lista nutrienti in base ai parametri utente
	 * e popola la tabella di conseguenza
	 */
	public void loadFoodTable(){
		try{
			
			Cursor cursor = dbAdapter.queryNutrientList(uso,eta,tipo,riferimento);
			// The activity manages the cursor's lifecycle, so it is not closed here.
			startManagingCursor(cursor);
			
			int num_elementi = cursor.getCount();
			
			System.out.println("NUMERO ELEMENTI-> "+num_elementi);
			// Usa il cursore per definire l'adattatore
			String[] from = {"Nome","Quantita","Limite","Riferimento"};
			int[] to = {R.id.colNome,R.id.colDose,R.id.colLimite,R.id.colRiferimento};
			
			
			SimpleCursorAdapter ad = new SimpleCursorAdapter(
					this, R.layout.grid_row, cursor, from, to
					);
			
			// The binder formats each cell instead of the plain text copy.
			ad.setViewBinder(new NutrientiViewBinder(this));
			
			// Log del numero di righe
			Log.w("NumRows",""+ad.getCount());
			
			// Popola la matrice con le righe
			tabella.setAdapter(ad);

		} 
		  
		catch (Exception e) {
			// Any failure while loading is shown to the user in a dialog instead of ending the
			// activity.
			System.out.println("Errore: "+e);
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setMessage(e.toString());
			dialog.show();
		}
	}

	/**
	 * Calolo dei limiti GM in base all'apporto energetico calcolato
	 * @return Carboidrati GM
	 */
	public int computeCarbohydrateGrams(){
			
			// grammi corrispondenti all'apporto energetico totale (4 kcal/gr)
			double carbsGr = computeTotalEnergy()/4.0;
			// grammi di carboidrati
			double carbsTarget;

			// The later target 1 check overrides this choice, so the order of the two tests
			// decides the outcome: target 2 gives 65%, target 1 gives 50%, anything else gives
			// 60%.
			if (target==2){
				// 65% carboidrati
				carbsTarget = 65.0*carbsGr/100.0;
	
			} else {
				// 60% carboidrati
				carbsTarget = 60.0*carbsGr/100.0;
	
			}
			
			if (target==1){
				// 50% carboidrati
				carbsTarget = 50.0*carbsGr/100.0;
			}
			
			// Casting truncates: 1000.9 g becomes 1000.
			return (int)carbsTarget;
	}

	/**
	 * Calolo dei limiti GM in base all'apporto energetico calcolato
	 * @return Grassi GM
	 */
	public int computeFatGrams(){

		// apporto energetico totale diviso 10
		double fatsGr = computeTotalEnergy()/10.0;
		
		if (target==1){
			// 18% grassi
			fatsGr = 18.0*fatsGr/100.0;

		} else {
			// 25% grassi
			fatsGr = 25.0*fatsGr/100.0;

		} 
		
		return (int)fatsGr;
	}	

	
	/**
	 * Calcola l'apporto energetico totale in base a:
	 * - peso
	 * - eta'
	 * - sesso
	 * - grado attivita' fisica
	 * - uso (include gravidanza/allattamento)
	 * - target dietetico
	 * 
	 * @return Kcal
	 */
	public double computeTotalEnergy(){
		
		// Calcolo kcal
		double bmr = computeBmr(eta,uso,peso);
		double pal;
		
		// Kcalorie totali
		double kcal_tot;
		
		// Calcolo dei limiti in KCAL
		if (target == 2){
			  // Target 2 selects the higher efa activity factors.
			  pal = computeActivityFactor(true,eta,uso,peso); 
			  
		  } else {
			  pal = computeActivityFactor(false,eta,uso,peso);
		} 
		kcal_tot = computeEnergyRequirement(pal,bmr);
		

		// Target 1 replaces the computed energy: fixed values for childhood, otherwise 500 kcal
		// less than PAL x BMR.
		if (target ==1){
			if (uso.equals("INFANZIA")){
				
				if (eta.equals("0.000000")) kcal_tot = 500.0d;
				else if (eta.equals("1.000000"))  kcal_tot = 680.0d;
				else if (eta.equals("2.000000"))  kcal_tot = 850.0d;
				else  kcal_tot = 1400.0d; 
				
			} else {
				// Example: 2265 kcal becomes 1765 kcal.
				kcal_tot = kcal_tot - 500.0;
			}
		}
		
		return kcal_tot;
	} 
	
	/**
	 * Apre la scheda con i dati personali dell'utente
	 */
	public void openProfiles(){
	  
	  Intent ProfiliActivity = new Intent(this,Profili.class);
	  startActivity(ProfiliActivity );
	  
	}
	
	/**
	 * Mostra la sezione strumenti
	 */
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
	
	/**
	 * Apre la guida
	 */
	public void openGuide(){
	  
	  Intent GuidaActivity = new Intent(this,Guida.class);
	  startActivity(GuidaActivity );
	  
	}
   
	/**
	 * Apre le informazioni sull'app
	 */
	public void openInfo(){
	  
	  Intent InfoActivity = new Intent(this,Info.class);
	  startActivity(InfoActivity );
	  
	}
	
	/**
	 * Apre il menu' opzioni
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
	  super.onCreateOptionsMenu(menu);  
	  MenuInflater menuInflater = new MenuInflater(this);
	  menuInflater.inflate(R.menu.menu_principale , menu);
	  return true;
	}
	
	/**
	 * Gestisce le opzioni presenti nel menu'
	 */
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
	  default:
	      return false;
	  }
	  return true;
	}
	
}
