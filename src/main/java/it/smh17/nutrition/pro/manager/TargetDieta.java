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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

@SuppressLint("NewApi")
public class TargetDieta extends Activity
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

		/**
		 * Bottone "Menu"
		 */
		btMenu = (ImageButton) findViewById(R.id.btMenu);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			btMenu.setOnClickListener(menuLegacyListener);
		} else
		{
			btMenu.setOnClickListener(menuListener);
		}

		// Stored in a static field, so the value from the latest intent is kept for every
		// instance.
		ricordaContatore = getIntent().getBooleanExtra("ContatoreCalorie",
				false);

		/**
		 * Bottone "Indietro"
		 */
		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		/**
		 * Apertura dell'activity "Home" con il logo
		 */
		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);

		/**
		 * Bottone "Dieta Normale" e testo "Dieta Normale".
		 */
		btDietaNormale = (ImageButton) findViewById(R.id.btDietaNormale);
		btDietaNormale.setOnClickListener(dietaNormaleListener);

		txtDietaNormale = (TextView) findViewById(R.id.txtDietaNormale);
		txtDietaNormale.setOnClickListener(dietaNormaleListener);

		/**
		 * Bottone "Perdita peso" e testo "Perdita peso".
		 */
		btPerditaPeso = (ImageButton) findViewById(R.id.btPerditaPeso);
		btPerditaPeso.setOnClickListener(perditaPesoListener);

		txtPerditaPeso = (TextView) findViewById(R.id.txtPerditaPeso);
		txtPerditaPeso.setOnClickListener(perditaPesoListener);

		/**
		 * Bottone "Mantieni la massa" e testo "Mantieni la massa".
		 */
		btCostruisciMassa = (ImageButton) findViewById(R.id.btCostruisciMassa);
		btCostruisciMassa.setOnClickListener(costruisciMassaListener);

		txtCostruisciMassa = (TextView) findViewById(R.id.txtCostruisciMassa);
		txtCostruisciMassa.setOnClickListener(costruisciMassaListener);

		/**
		 * CheckBox con testo "Ricorda la scelta."
		 */
		chkRicordaScelta = (CheckBox) findViewById(R.id.chkRicordaScelta);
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
	 * Salva l'obiettivo selezionato e apre l'activity Dieta.
	 * 
	 * @param tipoDieta
	 *            la tipologia di dieta
	 */
	public void salvaTargetEApriDieta(int tipoDieta)
	{
		target = tipoDieta;
		// The target is saved with commit, which writes synchronously, so the next activity can
		// read it at once.
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext()).edit();
		editor.putInt("Target", target);
		editor.commit();

		/**
		 * Salvo il contenuto del CheckBox
		 */
		if (chkRicordaScelta.isChecked())
		{
			ricordaScelta = true;
			SharedPreferences.Editor editor1 = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext()).edit();
			editor1.putBoolean("RicordaSceltaDieta", ricordaScelta);
			editor1.commit();
		}
		
		Intent intentDieta = new Intent(this, Dieta.class);
		startActivity(intentDieta);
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
	 * Salva l'obiettivo selezionato e apre l'activity ContatoreCalorie.
	 * 
	 * @param tipoDieta
	 *            la tipologia di dieta
	 */
	public void salvaTargetEApriContatore(int tipoDieta)
	{
		// Same save steps as salvaTargetEApriDieta; only the activity opened differs.
		target = tipoDieta;
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext()).edit();
		editor.putInt("Target", target);
		editor.commit();

		/*
		 * Salvo il contenuto del CheckBox
		 */
		// Se il CheckBox è selezionato, salvo la scelta per la prossima volta
		if (chkRicordaScelta.isChecked())
		{
			ricordaScelta = true;
			// Per salvare i dati corrispondenti al CheckBox
			SharedPreferences.Editor editor1 = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext()).edit();
			editor1.putBoolean("RicordaSceltaDieta", ricordaScelta);
			editor1.commit();
		}
		Intent intentContatore = new Intent(this, ContatoreCalorie.class);
		startActivity(intentContatore);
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
	// ** Target **

	ImageButton btMenu, btLogo, btIndietro;
	ImageButton btDietaNormale, btPerditaPeso, btCostruisciMassa;
	TextView	txtDietaNormale, txtPerditaPeso, txtCostruisciMassa;

	CheckBox	chkRicordaScelta;

	static boolean	ricordaContatore;
	boolean			ricordaScelta;
	int				target;

	/**
	 * Listener per il logo.
	 */
	View.OnClickListener logoListener = new DietHomeListener(this);

	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new DietCloseListener(this);

	/**
	 * Listener del bottone/testo "Dieta normale".
	 */
	View.OnClickListener dietaNormaleListener = new DietModeZeroListener(this);

	/**
	 * Listener del bottone/testo "Perdita peso".
	 */
	View.OnClickListener perditaPesoListener = new DietModeOneListener(this);

	/**
	 * Listener del bottone/testo "Mantieni la massa".
	 */
	View.OnClickListener costruisciMassaListener = new DietModeTwoListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu secondario (per le
	 * versioni di Android con API 11 o superiore).
	 */
	View.OnClickListener menuListener = new DietMainMenuListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu opzioni (per tutte le
	 * versioni di Android con API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new DietOptionsListener(this);
}
