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

/**
 * The Class Strumenti.
 */
@SuppressLint("NewApi")
public class Strumenti extends Activity
{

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
		mi.inflate(R.menu.menu_strumenti, menu);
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
		setContentView(R.layout.strumenti);

		/* Bottone "Menu" */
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

		/* Bottone "Avanti" */
		btAvanti = (ImageButton) findViewById(R.id.btAvanti);
		// The Avanti button shares the logo listener, so it opens Home like the logo.
		btAvanti.setOnClickListener(logoListener);

		/* Bottone "Indietro" */
		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		/* Apertura dell'activity "Home" con il logo */
		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);

		/*
		 * Bottone "Energia" e testo "Energia"
		 */
		btEnergia = (ImageButton) findViewById(R.id.btEnergia);
		// The button and its text label share one listener so either one opens the same screen.
		btEnergia.setOnClickListener(energiaListener);

		txtEnergia = (TextView) findViewById(R.id.txtEnergia);
		txtEnergia.setOnClickListener(energiaListener);

		/* Bottone "Metabolismo" e testo "Metabolismo" */
		btMetabolismo = (ImageButton) findViewById(R.id.btMetabolismo);
		btMetabolismo.setOnClickListener(metabolismoListener);

		txtMetabolismo = (TextView) findViewById(R.id.txtMetabolismo);
		txtMetabolismo.setOnClickListener(metabolismoListener);

		/*
		 * Bottone "I.M.C." e testo "I.M.C."
		 */
		btBmi = (ImageButton) findViewById(R.id.btBmi);
		btBmi.setOnClickListener(bmiListener);

		txtBmi = (TextView) findViewById(R.id.txtBmi);
		txtBmi.setOnClickListener(bmiListener);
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
	 * Permette di condividere la propria app preferita. Aprendo l'apposita
	 * finestra in cui è possibile scegliere il proprio social network
	 * preferito.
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
	// ** Strumenti **

	ImageButton btMenu, btLogo, btAvanti, btIndietro;

	ImageButton	btEnergia, btBmi;
	ImageButton btMetabolismo;
	TextView	txtEnergia, txtBmi;
	TextView	txtMetabolismo;

	/**
	 * Listener per il logo.
	 */
	View.OnClickListener logoListener = new StrumentiHomeClickListener(this);

	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new StrumentiExitClickListener(this);

	/**
	 * Listener del bottone/testo "Energia".
	 */
	View.OnClickListener energiaListener = new StrumentiCalorieClickListener(this);

	/**
	 * Listener del bottone/testo "Metabolismo".
	 */
	View.OnClickListener metabolismoListener = new StrumentiMetabolismClickListener(this);

	/**
	 * Listener del bottone/testo "I.M.C.".
	 */
	View.OnClickListener bmiListener = new OpenBmiListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu secondario (per le
	 * versioni di Android con API 11 o superiore).
	 */
	View.OnClickListener menuListener = new ToolsMenuListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu opzioni (per tutte le
	 * versioni di Android con API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new ToolsOptionsListener(this);
}
