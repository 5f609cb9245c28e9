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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Prende come argomenti: eta, categoria, peso, gradoAttivitaFisica.
 */
@SuppressLint("NewApi")
public class TargetCalorieDieta extends Activity
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
				permitAll().build();
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.target_dieta);

		/** Bottone "Menu" */
		btMenu = (ImageButton) findViewById(R.id.btMenu);
		// Below API 11 the menu button opens the options menu; from 11 on it opens the secondary
		// menu.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			btMenu.setOnClickListener(menuLegacyListener);
		} else
		{
			btMenu.setOnClickListener(menuListener);
		}

		/* Bottone "Indietro" */
		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		/* Apertura dell'activity "Home" con il logo */
		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);

		/*
		 * Bottone "Dieta Normale" e testo "Dieta Normale".
		 */
		btDietaNormale = (ImageButton) findViewById(R.id.btDietaNormale);
		btDietaNormale.setOnClickListener(dietaNormaleListener);

		txtDietaNormale = (TextView) findViewById(R.id.txtDietaNormale);
		txtDietaNormale.setOnClickListener(dietaNormaleListener);

		/*
		 * Bottone "Perdita peso" e testo "Perdita peso".
		 */
		btPerditaPeso = (ImageButton) findViewById(R.id.btPerditaPeso);
		btPerditaPeso.setOnClickListener(perditaPesoListener);

		txtPerditaPeso = (TextView) findViewById(R.id.txtPerditaPeso);
		txtPerditaPeso.setOnClickListener(perditaPesoListener);

		/*
		 * Bottone "Mantieni la massa" e testo "Mantieni la massa".
		 */
		btCostruisciMassa = (ImageButton) findViewById(R.id.btCostruisciMassa);
		btCostruisciMassa.setOnClickListener(costruisciMassaListener);

		txtCostruisciMassa = (TextView) findViewById(R.id.txtCostruisciMassa);
		txtCostruisciMassa.setOnClickListener(costruisciMassaListener);

		/* CheckBox con testo "Ricorda la scelta.", qui nascosta */
		chkRicordaScelta = (CheckBox) findViewById(R.id.chkRicordaScelta);
		// This screen shares its layout with TargetDieta; the remember-choice box is hidden
		// because this flow saves no choice.
		chkRicordaScelta.setVisibility(View.INVISIBLE);

		/* Parametri ottenuti dall'intent */
		eta = getIntent().getStringExtra("Eta");
		categoria = getIntent().getStringExtra("Categoria");
		peso = getIntent().getDoubleExtra("Peso", 0.0);
		gradoAttivitaFisica = getIntent().getIntExtra("GradoAttivitaFisica", 0);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = new MenuInflater(this);
		mi.inflate(R.menu.menu_principale, menu);
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		boolean selected = true;
		switch (item.getItemId())
		{
		case R.id.profili:
			openProfili();
			break;

		case R.id.strumenti:
			openStrumenti();
			break;

		case R.id.guida:
			openGuida();
			break;

		case R.id.info:
			openInfo();
			break;

		case R.id.condividiApp:
			condividiApp();
			break;

		default:
			selected = false;
		}
		return selected;
	}
	
	/**
	 * Apre l'activity Profili
	 */
	public void openProfili()
	{
		Intent intentProfili = new Intent(this, Profili.class);
		startActivity(intentProfili);
	}

	/**
	 * Apre l'activity ApportoCalorico per l'obiettivo selezionato, passando
	 * attraverso l'intent i parametri ricevuti e la tipologia di dieta.
	 * 
	 * @param tipoDieta
	 *            la tipologia di dieta
	 */
	public void openApportoCalorico(int tipoDieta)
	{
		// target is static as well, so the last choice stays visible to anything that reads it
		// after this activity closes.
		target = tipoDieta;

		Intent intentApporto = new Intent(this, ApportoCalorico.class);
		// These keys must match the ones ApportoCalorico reads; they are the same names this
		// activity reads from its own intent.
		intentApporto.putExtra("Eta", eta);
		intentApporto.putExtra("Categoria", categoria);
		intentApporto.putExtra("Peso", peso);
		intentApporto.putExtra("GradoAttivitaFisica", gradoAttivitaFisica);
		intentApporto.putExtra("Target", target);
		startActivity(intentApporto);
	}
	
	/**
	 * Apre l'activity Strumenti
	 */
	public void openStrumenti()
	{
		Intent intentStrumenti = new Intent(this, Strumenti.class);
		startActivity(intentStrumenti);
	}
	
	/**
	 * Permette di condividere la propria app preferita. Aprendo l'apposita
	 * finestra in cui è possibile scegliere il proprio social network preferito.
	 */
	public void condividiApp()
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
		        R.string.condividi_app_testo));
		share.putExtra(Intent.EXTRA_TEXT,
		        "http://play.google.com/store/apps/details?id"
		                + "=it.smh17.nutrition.pro.manager");
		share.setType("text/plain");
		startActivity(Intent.createChooser(share, "" + getResources()
		        .getString(R.string.condividi_app)));
	}
	
	/**
	 * Apre l'activity Guida
	 */
	public void openGuida()
	{
		Intent intentGuida = new Intent(this, Guida.class);
		startActivity(intentGuida);
	}
	
	/**
	 * Apre l'activity Info
	 */
	public void openInfo()
	{
		Intent intentInfo = new Intent(this, Info.class);
		startActivity(intentInfo);
	}

	// ** –––––––––––––––––––––––––––––––––––––––––––––––––––––– **
	// ** TargetCalorieDieta **

	ImageButton btMenu, btLogo, btIndietro;
	ImageButton btDietaNormale, btPerditaPeso, btCostruisciMassa;
	TextView	txtDietaNormale, txtPerditaPeso, txtCostruisciMassa;

	CheckBox	chkRicordaScelta;

	static String	eta, categoria;
	static double	peso;
	static int		gradoAttivitaFisica;
	static int		target;

	/**
	 * Listener per il logo.
	 */
	View.OnClickListener logoListener = new CalorieHomeListener(this);

	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new CalorieTargetCloseListener(this);

	/**
	 * Listener del bottone/testo "Dieta normale".
	 */
	View.OnClickListener dietaNormaleListener = new CalorieModeZeroListener(this);

	/**
	 * Listener del bottone/testo "Perdita peso".
	 */
	View.OnClickListener perditaPesoListener = new CalorieModeOneListener(this);

	/**
	 * Listener del bottone/testo "Mantieni la massa".
	 */
	View.OnClickListener costruisciMassaListener = new CalorieModeTwoListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu secondario (per le
	 * versioni di Android con API 11 o superiore).
	 */
	View.OnClickListener menuListener = new CalorieMainMenuListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu opzioni (per tutte le
	 * versioni di Android con API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new CalorieOptionsListener(this);
}
