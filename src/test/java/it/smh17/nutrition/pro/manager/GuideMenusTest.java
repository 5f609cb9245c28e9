/*
 * Drives the Info, Guida and Strumenti screens and the menu of every screen under Robolectric,
 * checking what each tap starts. Each test builds its screen from an intent made by profile, which
 * carries one fixed female profile, while setUp writes the same profile into the default shared
 * preferences and mounts external storage. open builds and sets up the activity, idles the main
 * looper and drains the intents started during creation, so started then reports only what the
 * test's own click launched. walk selects the navigation and share items of a popup or options
 * menu and returns their ids, so one test can require both menus to hold the same items in the
 * same order.
 */
package it.smh17.nutrition.pro.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

import it.smh17.nutrition.pro.manager.entita.Nutriente;
import it.smh17.nutrition.pro.manager.entita.Utente;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guide, Info, Strumenti, the menus of every screen and sharing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideMenusTest {

	/**
	 * Share text that each condividiApp item must put in its send intent; walk compares it with
	 * the whole EXTRA_TEXT, so a change to the app's share text must be made here too.
	 */
	static final String LINK = "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager";

	/**
	 * Default shared preferences of the application, filled in setUp and read back by the reset
	 * test, which expects them emptied.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// clear() runs first so preferences left by earlier tests cannot leak in; Configurato true
		// marks the app as already set up. commit() writes synchronously, so the values are in
		// place before any activity reads them.
		prefs.edit().clear().putString("Eta", "6.000000").putString("Sesso", "Female").putString("Uso", "FEMMINILE")
				.putString("Altezza", "165.0").putString("Peso", "60.0").putBoolean("Configurato", true).commit();
	}

	/**
	 * Builds an explicit intent to the given screen with the profile extras; Altezza and Peso go
	 * as doubles here, unlike the string values setUp stores.
	 */
	private static Intent profile(Class<?> type) {
		return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Eta", "6.000000")
				.putExtra("Sesso", "Female").putExtra("Categoria", "FEMMINILE").putExtra("Nome", "Anna")
				.putExtra("Altezza", 165.0).putExtra("Peso", 60.0).putExtra("GradoAttivitaFisica", 1);
	}

	private static Activity open(Intent intent) throws Exception {
		// The class is resolved from the intent's own component, so callers may add extras and
		// pass only the intent; asSubclass fails at once if the component is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		// Runs whatever creation posted to the main looper before the test touches the views.
		shadowOf(Looper.getMainLooper()).idle();
		// Drains every intent started during creation, so the next getNextStartedActivity reflects
		// only the test's click.
		while (shadowOf(activity).getNextStartedActivity() != null) { }
		return activity;
	}

	/** What the last start of the activity opened: a class name, the shared text of a chooser, or "nothing". */
	private static String started(Activity activity) {
		// Takes and removes the oldest queued start, so each call consumes one intent; a second
		// call after a single click returns "nothing".
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) return "nothing";
		// An explicit start yields the short class name, such as ".Home" for the Home activity in
		// the app package.
		if (!Intent.ACTION_CHOOSER.equals(intent.getAction())) return intent.getComponent().getShortClassName();
		// A chooser wraps the real send intent in EXTRA_INTENT; its action, MIME type and text are
		// joined with spaces, the same format walk builds for condividiApp.
		Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static String texts(View view) {
		// Depth-first collection of every TextView's text, one per line, so a string resource can
		// be found anywhere in the window.
		String s = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
		// The instanceof check sits in the loop condition, so a leaf view ends the loop before any
		// cast.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			s += texts(((ViewGroup) view).getChildAt(i));
		}
		return s;
	}

	@Test
	public void guideLoadsThePageOfTheDeviceLanguageAndInfoShowsItsText() throws Exception {
		// The JVM default locale is saved so the finally block can restore it; later tests in the
		// same JVM would otherwise run in the last case's language.
		Locale device = Locale.getDefault();
		// Each row holds the language, the asset the WebView must load, and a heading that asset
		// must contain.
		String[][] cases = { { "en", "guida.html", "<h1>Guide</h1>" }, { "it", "guida_it.html", "<h1>Guida</h1>" } };
		try {
			for (String[] c : cases) {
				Locale.setDefault(new Locale(c[0]));
				Activity guida = open(profile(Guida.class));
				// Robolectric's WebView shadow records the last URL passed to loadUrl; no page is
				// rendered.
				String url = shadowOf((WebView) guida.findViewById(R.id.paginaWeb)).getLastLoadedUrl();
				assertEquals("file:///android_asset/" + c[1], url);
				try (InputStream page = guida.getAssets().open(c[1])) {
					// The delimiter \A matches only at the start of input, so next() returns the
					// whole asset as one string.
					assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains(c[2]));
				}
			}
		} finally {
			Locale.setDefault(device);
		}
		// Info is opened after the locale is restored, and its whole view tree must show the
		// info_testo string.
		Activity info = open(profile(Info.class));
		assertTrue(texts(info.getWindow().getDecorView()).contains(info.getString(R.string.info_testo)));
	}

	@Test
	public void guideResetEmptiesProfilesAndPreferencesAndOpensConfiguration() throws Exception {
		// One profile is saved and read back first, so the empty result later proves the reset
		// removed it rather than that nothing was saved.
		ArrayList<Utente> users = new ArrayList<>();
		users.add(new Utente("Anna", 165, 60, "Female", "6.000000", "FEMMINILE", 0, 1, false));
		LocalStorage.saveData(users);
		assertEquals(1, LocalStorage.loadData().size());
		Activity guida = open(profile(Guida.class));
		guida.findViewById(R.id.btMenu).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		// Calls the popup's listener directly with the resetta item, as a tap on that item would.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.resetta));
		assertEquals(".ConfigurazioneProfilo", started(guida));
		assertTrue(LocalStorage.loadData().isEmpty());
		// Everything setUp wrote, Configurato included, must be gone.
		assertTrue(prefs.getAll().isEmpty());
	}

	@Test
	public void infoGuideAndToolsButtonsOpenWhatTheyName() throws Exception {
		// Each row is the screen, the view to click, and the expected short class name of the
		// started activity; null means the click must finish the screen instead.
		Object[][] rows = {
				{ Info.class, R.id.logo, ".Home" }, { Info.class, R.id.btIndietro, null },
				{ Guida.class, R.id.logo, ".Home" }, { Guida.class, R.id.btIndietro, null },
				{ Strumenti.class, R.id.btEnergia, ".CalcoloCalorie" }, { Strumenti.class, R.id.txtEnergia, ".CalcoloCalorie" },
				{ Strumenti.class, R.id.btMetabolismo, ".CalcoloMetabolismo" },
				{ Strumenti.class, R.id.txtMetabolismo, ".CalcoloMetabolismo" },
				{ Strumenti.class, R.id.btBmi, ".CalcoloBMI" }, { Strumenti.class, R.id.txtBmi, ".CalcoloBMI" },
				{ Strumenti.class, R.id.btAvanti, ".Home" }, { Strumenti.class, R.id.logo, ".Home" },
				{ Strumenti.class, R.id.btIndietro, null } };
		for (Object[] row : rows) {
			Activity activity = open(profile((Class<?>) row[0]));
			activity.findViewById((Integer) row[1]).performClick();
			// Screen name plus the view's resource entry name, for example "Strumenti btBmi",
			// labels a failing assertion.
			String what = ((Class<?>) row[0]).getSimpleName() + " " + activity.getResources().getResourceEntryName((Integer) row[1]);
			if (row[2] == null) {
				assertTrue(what, activity.isFinishing());
			} else {
				assertEquals(what, row[2], started(activity));
			}
		}
	}

	@Test
	public void everyMenuButtonAndOptionsMenuOpensWhatItsItemsName() throws Exception {
		// Every screen with a btMenu button; AlimentiNutriente and DettagliNutriente get extra
		// data on top of the profile.
		Intent[] screens = {
				profile(Home.class), profile(Info.class), profile(Guida.class), profile(Strumenti.class),
				profile(Profili.class), profile(DettagliProfilo.class), profile(ConfigurazioneProfilo.class),
				profile(CalcoloBMI.class), profile(BMI.class), profile(CalcoloCalorie.class),
				profile(TargetCalorieDieta.class), profile(ApportoCalorico.class),
				profile(CalcoloMetabolismo.class), profile(Metabolismo.class), profile(TargetDieta.class),
				profile(Dieta.class), profile(DietaAlimenti.class), profile(ContatoreCalorie.class),
				profile(AlimentiNutriente.class).putExtra("NomeDBAlimentiNutriente", "fontiFerro")
						.putExtra("NomeNutriente", "Iron"),
				profile(DettagliNutriente.class).putExtra("Nutriente", new Nutriente("Iron", "MINERALI",
						"d", "i", "a", "n", "s", "18 mg", "45 mg", "RDA", "FEMMINILE", "6.000000", "EN", "")) };
		for (Intent screen : screens) {
			Activity activity = open(screen);
			// Home's buttons wait for the licence, which the stand-in refuses: let them through here.
			if (activity instanceof Home) ((Home) activity).enableButtons();
			// The popup shown last before the click, so assertNotSame below proves the click made
			// a fresh popup rather than leaving one from an earlier screen.
			PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
			activity.findViewById(R.id.btMenu).performClick();
			PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
			String name = screen.getComponent().getShortClassName();
			assertNotSame(name, before, popup);
			assertTrue(name, shadowOf(popup).isShowing());
			// The popup must offer at least the info item; its id list is then compared with the
			// options menu's.
			String items = walk(activity, popup.getMenu(), name + " popup", popup);
			assertTrue(name, items.contains("info"));
			// The options menu is walked with no popup and must give the same ids in the same
			// order.
			assertEquals(name, items, walk(activity, shadowOf(activity).getOptionsMenu(), name + " options", null));
		}
	}

	/** Selects each item of the menu that opens a screen or shares the app, checks what it starts, gives their ids. */
	private static String walk(Activity activity, Menu menu, String where, PopupMenu popup) {
		// Space-separated ids of the items that were checked, in menu order.
		String shown = "";
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			String id = activity.getResources().getResourceEntryName(item.getItemId());
			// condividiApp expects the chooser string that started builds; any of the four
			// navigation ids expects its class name with a leading dot and a capital, so "profili"
			// gives ".Profili".
			String expected = id.equals("condividiApp") ? Intent.ACTION_SEND + " text/plain " + LINK
					: id.matches("profili|strumenti|guida|info") ? "." + Character.toUpperCase(id.charAt(0)) + id.substring(1)
					: null;
			if (expected == null) continue; // the screen's own items (reset, delete, share result) belong to its own tests
			// Popup items go through the popup's listener; options items go through the activity's
			// menu handling via clickMenuItem.
			if (popup != null) shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
			else shadowOf(activity).clickMenuItem(item.getItemId());
			// Each item must start exactly what its id names; since started consumes the intent,
			// the next item begins with an empty queue.
			assertEquals(where + " " + id, expected, started(activity));
			shown += id + " ";
		}
		return shown;
	}
}
