package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.adapter.NomiAdapter;
import it.smh17.nutrition.pro.manager.entita.Utente;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import java.util.ArrayList;

/**
 * The Class Profili.
 */
@SuppressLint("NewApi")
public class Profili extends Activity
{	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo)
	{
		// The parent call keeps any items the superclass adds; the inflated user menu is appended
		// after them.
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_utente, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// The cast holds because the menu is registered on listaProfili, an AdapterView, so the
		// info carries the clicked row position.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)
		        item.getMenuInfo();
		boolean selected = false;
		switch (item.getItemId())
		{
		case R.id.eliminaUtente:
			selected = true;
			// The row position is used directly as the index into listaUtenti, so the adapter rows
			// must stay in the same order as the stored list.
			removeUtente(info.position);
			// notifyDataSetChanged is called on the adapter field as it stands when this line
			// runs, after removeUtente has reloaded the profiles.
			adapter.notifyDataSetChanged();
			break;
		}
		// Returning false for any other item lets the system keep dispatching it.
		return selected;
	}
	
	/**
	 * Metodo utilizzato per caricare i profili utente salvati.
	 */
	public void loadProfili()
	{
		// Reads the saved profiles and rebuilds the static array and count, which getNomiUtenti
		// reads, so they must be set before the names are built.
		listaUtenti = LocalStorage.loadData();
		utenti = (Utente[]) listaUtenti.toArray(new Utente[listaUtenti.size()]);
		utentiCount = utenti.length;

		nomiUtenti = getNomiUtenti();

		adapter = new NomiAdapter(this, nomiUtenti);

		// Registering here keeps the long-press delete menu working after every reload.
		registerForContextMenu(listaProfili);
		
		// getNomiUtenti always returns an array, so this branch is not taken when the list is
		// empty; an empty list gives an empty adapter instead.
		if (nomiUtenti == null)
		{
			AlertDialogs.showNoUserAlert(this);
			System.out.println("Nessuna utente presente");
		}
		else
		{
			try
			{
				listaProfili.setAdapter(adapter);
			}
			catch (RuntimeException e)
			{
				AlertDialogs.showNoUserAlert(this);
			}
		}
		// With item focus off, a tap on a row reaches the item click listener instead of a child
		// view.
		listaProfili.setItemsCanFocus(false);
		listaProfili.setOnItemClickListener(new ProfiliItemClickListener(this));
	}
	
	/* (non-Javadoc)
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
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The return value of the parent call is ignored; only this switch decides whether the
		// item was handled.
		super.onOptionsItemSelected(item);
		boolean selected = true;
		switch(item.getItemId())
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
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Allowing everything on the main thread lets disk and network work run here without
		// StrictMode complaints; this policy applies to the whole main thread, not only this
		// activity.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
				permitAll().build();
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.profili);

		/*
		 * Impostare il bottone "Menu" per l'apertura del menu a tendina o del
		 * menu opzioni in base alle specifiche del sistema
		 */
		btMenu = (ImageButton) findViewById(R.id.btMenu);
		// Below API 11 the menu button opens the options menu; from 11 on it uses the listener
		// meant for the secondary menu.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			btMenu.setOnClickListener(menuLegacyListener);
		} 
		else
		{
			btMenu.setOnClickListener(menuListener);
		}

		/* Impostare il bottone "Aggiungi" */
		btAggiungi = (ImageButton) findViewById(R.id.btAggiungi);
		btAggiungi.setOnClickListener(aggiungiListener);

		/* Impostare il bottone "Indietro" per la chiusura dell'activity corrente */
		btIndietro = (ImageButton) findViewById(R.id.btIndietro);
		btIndietro.setOnClickListener(indietroListener);

		/* Impostare il logo per l'apertura dell'activity "Home" */
		btLogo = (ImageButton) findViewById(R.id.logo);
		btLogo.setOnClickListener(logoListener);

		// listaProfili must be set before onStart, because loadProfili uses it without a null
		// check.
		listaProfili = (ListView) findViewById(R.id.listaProfili);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		// Profiles are reloaded on every start, so returning from the add screen shows new
		// entries.
		new ProfiliLoadTask(this).execute();
	}
	
	/**
	 * Restituisce la lista di utenti registrati.
	 *
	 * @return la lista utenti
	 */
	public static String[] getNomiUtenti()
	{
		// Reads the static utenti and utentiCount, so loadProfili must run first; with a count of
		// 0 it returns an empty array.
		String[] nomiUtenti = new String[utentiCount];
		for (int i = 0; i < utentiCount; i++)
		{
			Utente utente = utenti[i];
			try
			{
				nomiUtenti[i] = utente.getName();
			} catch (NullPointerException e)
			{
				// A null entry in the array, or a getName that throws NullPointerException, gives
				// this placeholder name instead of stopping the loop.
				nomiUtenti[i] = "Nessun nome";
			}

		}
		return nomiUtenti;
	}
	
	/**
	 * Permette di rimuovere un utente.
	 *
	 * @param pos La posizione.
	 */
	public void removeUtente(int pos)
	{
		try
		{
			// An index out of range throws a RuntimeException here, before anything is saved, and
			// the failure alert is shown.
			listaUtenti.remove(pos);
			LocalStorage.saveData(listaUtenti);
			// Reloading rebuilds the static array and creates a new adapter, so the list on screen
			// matches the saved data.
			loadProfili();

			AlertDialogs.showAccountDeletedAlert(this);
		} 
		catch (RuntimeException e)
		{
			AlertDialogs.showUserDeleteFailedAlert(this);
			e.printStackTrace();
		}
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
		// The same share intent is built in several activities; the text is the store link and the
		// subject comes from a resource.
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

	/** Bottone "Menu" */
	ImageButton					btMenu;
	/** Logo */
	ImageButton					btLogo;
	/** Bottone "Aggiungi" */
	ImageButton					btAggiungi;
	/** Bottone "Indietro" */
	ImageButton					btIndietro;

	/** Lista contenente i profili utenti */
	ListView listaProfili;

	/** Lista dei profili utenti salvati */
	ArrayList		listaUtenti;
	/** Array con la lista dei profili utenti salvati. */
	static Utente[]	utenti;
	/** Utenti count. */
	static int		utentiCount;
	/** Lista dei nomi utenti */
	String[] nomiUtenti;

	/** Progress bar *. */
	ProgressDialog	progressDialog;
	/** The adapter. */
	NomiAdapter adapter;
	
	/**
	 * Listener del bottone "Logo".
	 */
	View.OnClickListener logoListener = new ProfiliHomeClickListener(this);


	/**
	 * Listener del bottone "Indietro".
	 */
	View.OnClickListener indietroListener = new ProfiliExitClickListener(this);

	/**
	 * Listener del bottone "Aggiungi".
	 */
	View.OnClickListener aggiungiListener = new ProfiliConfigClickListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu secondario (per le
	 * versioni di Android con API 11 o superiore).
	 */
	View.OnClickListener menuListener = new ProfiliMenuClickListener(this);

	/**
	 * Listener del bottone "Menu" per aprire il menu opzioni (per tutte le
	 * versioni di Android con API inferiore alla 11).
	 */
	View.OnClickListener menuLegacyListener = new ProfiliOptionsMenuClickListener(this);
}
