/*
 * Computes a recommended daily calorie range from the age code, category, weight, activity level
 * and target in the launching intent, and shows it with the basal metabolic rate and activity
 * factor (LAF) behind it. onCreate stores the extras in static fields and calls basalMetabolicRate
 * once and activityFactor twice, once for the minimum and once for the maximum. It passes each
 * factor to calorieNeeds, shifts both ends by the target and formats the result. calorieNeeds and
 * activityFactor read those static fields, so their results depend on onCreate having set them
 * first.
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
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.UnitConverter;

/**
 * Questa classe permette di ottenere un intervallo di calorie giornaliere
 * ottimali in base a età, categoria, peso, attività fisica e obiettivo.
 */
@SuppressLint("NewApi")
public class ApportoCalorico extends Activity {

	/**
	 * Shared by onCreate and the static helpers; age is compared as an exact string such as
	 * "4.000000", so any other spelling falls into the last branch of each chain.
	 */
	static String age, category;
	static double weight;
	static int activityLevel, target;
	ImageButton menuButton;
    View.OnClickListener menuListener = new ApportoPopupListener(this);
    View.OnClickListener legacyMenuListener = new ApportoMenuListener(this);
	ImageButton logoButton;
    View.OnClickListener logoListener = new ApportoHomeListener(this);
	ImageButton backButton;
    View.OnClickListener backListener = new ApportoFinishListener(this);
	TextView calorieText;
	TextView bmrText;

	// determina il fabbisogno calorico
	public static double calorieNeeds(double activityFactor, double basalMetabolicRate)
	{
		// Reads the static category and age, not parameters. For INFANZIA the factor and rate are
		// ignored and a fixed value is returned per age code, with 1742 for any code not listed.
		double calories = 0.0;
			
		// fabbisogno per l'infanzia
		if(category.equals("INFANZIA"))
		{
			if(age.equals("0.000000"))
			{
				calories = 570.0;
			}
			else if(age.equals("1.000000"))
			{
				calories = 743.0;
			}
			else if(age.equals("2.000000"))
			{
				calories = 1046;
			}
			else
			{
				calories = 1742.0;
			}
		}
		else if(category.equals("GRAVIDANZA"))
		{
			// Pregnancy adds 400 kcal; a 60 kg weight in the last female bucket gives rate 9.8 ×
			// 60 + 624 = 1212, times minimum factor 1.37 = 1660.44, plus 400 = 2060.44.
			calories = (basalMetabolicRate * activityFactor) + 400;
		}
		else if(category.equals("ALLATTAMENTO"))
		{
			// Breastfeeding adds 365 kcal instead of 400.
			calories = activityFactor * basalMetabolicRate + 365;
		}
		else
			calories = activityFactor * basalMetabolicRate;
		
		return calories;
	}

	// MB
	public static double basalMetabolicRate(String age, String gender, double weight)
	{
		// Linear in weight with coefficients chosen by age code; codes "0.000000" to "3.000000"
		// give 0, and any code not matched earlier uses the last formula.
		double basalMetabolicRate = 0.0;
		
		// Pregnancy and breastfeeding use the female formulas, as in activityFactor.
		if(gender.equals("FEMMINILE")||gender.equals("GRAVIDANZA")||gender.equals("ALLATTAMENTO"))
		{
			if(age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000"))
			{
				basalMetabolicRate = 0.0;
			}
			else if(age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000"))
			{
				basalMetabolicRate = 14.7 * weight + 496;
			}
			else if(age.equals("7.000000"))
			{
				basalMetabolicRate = 8.7 * weight + 829;
			}
			else if(age.equals("8.000000"))
			{
				basalMetabolicRate = 9.2 * weight + 688;
			}
			else
				basalMetabolicRate = 9.8 * weight + 624;
		}
		else
		{
			// Reached by every category other than the three female ones, INFANZIA included; a 70
			// kg weight in the last bucket gives 8.4 × 70 + 819 = 1407.
			if(age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000"))
			{
				basalMetabolicRate = 0.0;
			}
			else if(age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000"))
			{
				basalMetabolicRate = 15.3 * weight + 679;
			}
			else if(age.equals("7.000000"))
			{
				basalMetabolicRate = 11.6 * weight + 879;
			}
			else if(age.equals("8.000000"))
			{
				basalMetabolicRate = 11.9 * weight + 700;
			}
			else
				basalMetabolicRate = 8.4 * weight + 819;
		}
		
		return basalMetabolicRate;
	}

	// LAF
	public static double activityFactor(boolean max, String age, String gender, double weight)
	{
		// The 1.51 default survives only as the MASCHILE maximum at code "8.000000" and in the
		// last bucket. Codes "0.000000" to "3.000000", and any category other than the four named
		// ones (INFANZIA among them), give 0.
		double factor = 1.51;
		
		if(gender.equals("FEMMINILE")||gender.equals("GRAVIDANZA")||gender.equals("ALLATTAMENTO"))
		{
			if(age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000"))
			{
				factor = 0.0;
			}
			else if(age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000") || age.equals("7.000000"))
			{
				// Only the codes "4.000000" to "7.000000" use activityLevel: 1 picks the low
				// value, 3 the high one, and any other level, including the intent default 0, the
				// middle one.
				if(max)
				{
					if(activityLevel == 1)
						factor = 1.56;
					else if(activityLevel == 3)
						factor = 1.82;
					else
						factor = 1.64;
				}
				else
				{
					if(activityLevel == 1)
						factor = 1.42;
					else if(activityLevel == 3)
						factor = 1.73;
					else
						factor = 1.56;
				}
			}
			else if(age.equals("8.000000"))
			{
				if(max)
				{
					factor = 1.56;
				}
				else
					factor = 1.44;
			}
			else
			{
				if(max)
				{
					factor = 1.56;
				}
				else
					factor = 1.37;
			}
		}
		else if(gender.equals("MASCHILE"))
		{
			if(age.equals("0.000000") || age.equals("1.000000") || age.equals("2.000000") || age.equals("3.000000"))
			{	
				factor = 0.0;
			}
			else if(age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000") || age.equals("7.000000"))
			{
				if(max)
				{
					if(activityLevel == 1)
						factor = 1.55;
					else if(activityLevel == 3)
						factor = 2.1;
					else
						factor = 1.78;
				}
				else
				{
					if(activityLevel == 1)
						factor = 1.41;
					else if(activityLevel == 3)
						factor = 2.01;
					else
						factor = 1.7;
				}
			}
			else if(age.equals("8.000000"))
			{
				// il massimo resta il valore iniziale
				if(!max)
					factor = 1.4;
			}
			else
			{
				// il massimo resta il valore iniziale
				if(!max)
					factor = 1.33;
			}
		}
		else
			factor = 0.0;
		
		return factor;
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
		// Sends a plain-text store link through a chooser, so the user picks the receiving app.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
		sharingIntent.putExtra(Intent.EXTRA_TEXT,"http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
		sharingIntent.setType("text/plain");
		startActivity(Intent.createChooser(sharingIntent, ""+getResources().getString(R.string.condividi_app)));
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
		
		// Permits every operation on the main thread, so disk or network work done there is not
		// flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
		setContentView(R.layout.apporto_calorico);
		
		menuButton = (ImageButton)findViewById(R.id.btMenu);
        // Devices below Honeycomb (API 11) get the legacy menu listener; newer ones get the other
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
        
        calorieText = (TextView)findViewById(R.id.txtCalorie);
        bmrText = (TextView)findViewById(R.id.txtLafMb);

		// recupera i parametri già determinati nella precedente attività
        age = getIntent().getStringExtra("Eta");
        category = getIntent().getStringExtra("Categoria");
        weight = getIntent().getDoubleExtra("Peso", 0.0);
        // Missing numeric extras default to 0, which keeps the middle activity factor and leaves
        // the target adjustment off.
        activityLevel = getIntent().getIntExtra("GradoAttivitaFisica", 0);
        target = getIntent().getIntExtra("Target",0);

        // The category is passed in the gender position; GRAVIDANZA and ALLATTAMENTO count as female.
        double basalMetabolicRate = basalMetabolicRate(age, category, weight);
        // The two factors differ only in the max flag; each becomes calories separately, giving
        // the lower and upper ends of the range.
        double factorMin = activityFactor(false,age, category, weight);
        double factorMax = activityFactor(true,age, category, weight);
        double caloriesMin = calorieNeeds(factorMin, basalMetabolicRate);
        double caloriesMax = calorieNeeds(factorMax, basalMetabolicRate);
        // Both ends are later cast to int, which truncates, so 1271.31 is shown as 1271.
        String caloriesRange = "";
        String bmrLafDescription = "";
        
        // Target 1 lowers the range. Infants get a fixed lower bound while the upper bound keeps
        // the calorieNeeds value, so code "0.000000" shows 500 to 570. Other categories lose 600
        // at both ends: the 70 kg male case, 1407 × 1.33 = 1871.31 and 1407 × 1.51 = 2124.57,
        // becomes 1271.31 to 1524.57.
        if(target == 1)
		{
			if(category.equals("INFANZIA"))
			{
				if(age.equals("0.000000"))
				{
					caloriesMin = 500.0;
				}
				else if(age.equals("1.000000"))
				{
					caloriesMin = 680.0;
				}
				else if(age.equals("2.000000"))
				{
					caloriesMin = 850;
				}
				else
					caloriesMin = 1400.0;
			}
			else
			{
				caloriesMin = caloriesMin - 600.0;
				caloriesMax = caloriesMax - 600.0;
			}
		}
		
		// Target 2 raises the range. Infants get a fixed higher upper bound (code "0.000000" shows
		// 570 to 590), and others gain 500 at both ends. Any other target value leaves the range
		// as computed.
		if(target == 2)
		{
			if(category.equals("INFANZIA"))
			{
				if(age.equals("0.000000"))
				{
					caloriesMax = 590.0;
				}
				else if(age.equals("1.000000"))
				{
					caloriesMax = 763.0;
				}
				else if(age.equals("2.000000"))
				{
					caloriesMax = 1146;
				}
				else
					caloriesMax = 1850.0;
			}
			else
			{
				caloriesMin = caloriesMin + 500.0;
				caloriesMax = caloriesMax + 500.0;
			}
		}
        
        
        // determina l'intervallo di calorie
        caloriesRange = getResources().getString(R.string.da)+" "+(int)caloriesMin+" "+getResources().getString(R.string.a)+" "+(int)caloriesMax+" kcal";

        // seleziona la descrizione di metabolismo basale e LAF
        if(age.equals("4.000000") || age.equals("5.000000") || age.equals("6.000000") || age.equals("7.000000")
           || age.equals("8.000000") || age.equals("9.000000"))
        {
        	// Only codes "4.000000" to "9.000000" show the rate and both factors, each passed with
        	// 2 to UnitConverter.formatNumber.
        	bmrLafDescription = getResources().getString(R.string.mb)+": "+
        					UnitConverter.formatNumber(basalMetabolicRate, 2)+ " "+getResources().getString(R.string.laf)+
        					": "+getResources().getString(R.string.da)+" "+
        					UnitConverter.formatNumber(factorMin,2)+
        					" "+getResources().getString(R.string.a)+" "+
        					UnitConverter.formatNumber(factorMax,2);
        }
        else
        {
            // Every other code, including those where rate and factor are 0, shows only a
            // not-defined note, in a text size reduced to 9.
            bmrLafDescription = getResources().getString(R.string.laf)+" "+getResources().getString(R.string.non_definito_per_eta);
            bmrText.setTextSize(9);
        }
        
        // stampa a video l'intervallo di calorie consigliate
        calorieText.setText(caloriesRange);
        bmrText.setText(bmrLafDescription);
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
		
		// Returns true for the five handled items and false for any other id.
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
		// The weight alert appears on every start, including returns to this activity, after the
		// range has already been shown.
		AlertDialogs.showWeightAlert(this);
	}
}
