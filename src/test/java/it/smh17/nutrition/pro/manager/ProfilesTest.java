/*
 * Tests the first-run profile form, the profiles list and details, and Home's use of the active
 * profile. fill builds ConfigurazioneProfilo, sets its fields and spinners by position, ticks
 * boxes and taps Avanti; the resulting profile is then checked both in LocalStorage and in the
 * default preferences, which later screens and assertions read. setUp empties the profile file
 * before each test. Work that completes off the main thread is awaited with waitFor, which polls
 * while idling the looper; next and the helpers built on it consume started intents one at a time.
 */
package it.smh17.nutrition.pro.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import it.smh17.nutrition.pro.manager.entita.Utente;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * First run (Splash, ConfigurazioneProfilo), the profiles (Profili, DettagliProfilo) and Home's
 * use of the active profile, each from its start as a new user would; the external storage is
 * mounted, as on a device. Home's tests begin behind the licence check, which stays in force.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

	/**
	 * Default preferences of the application, not seeded in setUp, so each test sees only what
	 * fill or the test itself wrote.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The profile file outlives a test (LocalStorage keeps its first path): start empty.
		LocalStorage.saveData(new ArrayList());
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void splashTouchSkipsTheWaitAndRoutesByConfigurato() throws Exception {
		// A profile is saved first, so the empty file afterwards shows that the unconfigured start
		// removed it.
		fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0);
		prefs.edit().putBoolean("Configurato", false).commit();
		// With Configurato false the touch must lead to the form.
		assertEquals(ConfigurazioneProfilo.class.getName(), touchSplash().getComponent().getClassName());
		assertTrue(LocalStorage.loadData().isEmpty());

		prefs.edit().putBoolean("Configurato", true).commit();
		// With Configurato true the same touch must lead to Home.
		assertEquals(Home.class.getName(), touchSplash().getComponent().getClassName());
	}

	@Test
	public void firstProfileSavesPreferencesAndProfileThenOpensHome() {
		// Positions: sex 1 (Female), age band 6, activity 0, units 0 (metric); no boxes ticked.
		ConfigurazioneProfilo c = fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0);
		assertEquals(Home.class.getName(), next(c).getComponent().getClassName());
		assertEquals("Ada", prefs.getString("Nome", null));
		// Eta is the age spinner position written with six decimals: 6 gives "6.000000", and in
		// the profiles test 7 gives "7.000000".
		assertEquals("6.000000", prefs.getString("Eta", null));
		assertEquals("Female", prefs.getString("Sesso", null));
		assertEquals("FEMMINILE", prefs.getString("Uso", null));
		assertEquals("165.0", prefs.getString("Altezza", null));
		assertEquals("60.0", prefs.getString("Peso", null));
		// Activity position 0 is stored as grade 1; position 2 gives 3 in the profiles test.
		assertEquals(1, prefs.getInt("GradoAttivitaFisica", -1));
		assertEquals(0, prefs.getInt("Vegetariano", -1));
		assertFalse(prefs.getBoolean("SistemaImperiale", true));
		assertTrue(prefs.getBoolean("Configurato", false));
		// savedNames reads LocalStorage, so the profile reached the file as well as the
		// preferences.
		assertEquals(Arrays.asList("Ada"), savedNames());
	}

	@Test
	public void imperialVeganAndPregnancyAreStoredConverted() {
		// Unit position 1 is imperial, so height is in inches and weight in pounds.
		fill(new Intent(), "Eva", "65", "132", 1, 6, 0, 1, R.id.chbVeg, R.id.chGravidanza);
		// 65 in × 2.54 = 165.1 cm, stored in metric.
		assertEquals(165.1, Double.parseDouble(prefs.getString("Altezza", null)), 1e-9);
		// 132 lb × 0.4536 ≈ 59.87 kg; the 0.01 delta absorbs the exact factor used.
		assertEquals(59.87, Double.parseDouble(prefs.getString("Peso", null)), 0.01);
		assertTrue(prefs.getBoolean("SistemaImperiale", false));
		// The vegan box stores 2, where the vegetarian box stores 1 in the profiles test.
		assertEquals(2, prefs.getInt("Vegetariano", -1));
		// Pregnancy ticked for a woman replaces FEMMINILE with GRAVIDANZA in Uso.
		assertEquals("GRAVIDANZA", prefs.getString("Uso", null));
		Utente eva = (Utente) LocalStorage.loadData().get(0);
		assertEquals(165.1, eva.getHeight(), 1e-9);
		assertEquals(59.87, eva.getWeight(), 0.01);
	}

	@Test
	public void harmlessMistakesShowAlertsAndSaveNothing() {
		// Male (the first sex) with pregnancy ticked, then an empty name, then height "abc".
		ConfigurazioneProfilo c = fill(new Intent(), "Ada", "165", "60", 0, 6, 0, 0, R.id.chGravidanza);
		// Pregnancy ticked with sex position 0 is wrong data; only the alert title is checked.
		assertEquals(c.getString(R.string.dati_errati), latestAlertTitle());
		// The fields are changed on the same activity and Avanti is tapped again, so each mistake
		// is checked on its own.
		c.pregnancyCheckBox.setChecked(false);
		c.nameBox.setText("");
		c.nextButton.performClick();
		assertEquals(c.getString(R.string.dati_incompleti), latestAlertTitle());
		c.nameBox.setText("Ada");
		// A non-numeric height must give dati_errati, not dati_incompleti.
		c.heightBox.setText("abc");
		c.nextButton.performClick();
		assertEquals(c.getString(R.string.dati_errati), latestAlertTitle());
		// A child's band ("1 - 3") before the sex spinner has reported a choice: Home must not open.
		c.heightBox.setText("90");
		c.ageSpinner.setSelection(2);
		idle();
		// sex is a static field of ConfigurazioneProfilo; setting it to null after idle() undoes
		// the selection the spinner had already reported.
		ConfigurazioneProfilo.sex = null;
		c.nextButton.performClick();
		assertEquals(c.getString(R.string.dati_incompleti), latestAlertTitle());

		// None of the four taps started or saved anything.
		assertNull(shadowOf(c).getNextStartedActivity());
		assertTrue(LocalStorage.loadData().isEmpty());
		assertFalse(prefs.contains("Nome"));
		assertFalse(prefs.getBoolean("Configurato", false));
	}

	@Test
	public void aProfileFileHoldingOtherClassesReadsAsNoProfile() throws Exception {
		// A list holding a Date instead of Utente objects is written to the profile file.
		ArrayList<Object> other = new ArrayList<>();
		other.add(new java.util.Date());
		LocalStorage.saveData(other);
		// loadData must return an empty list for it, and Profili must show no rows.
		assertTrue(LocalStorage.loadData().isEmpty());
		Profili p = Robolectric.buildActivity(Profili.class).setup().get();
		// The adapter appears only once the list has loaded, hence polling rather than a single
		// idle.
		waitFor(() -> p.adapter != null);
		assertTrue(shownNames(p).isEmpty());
	}

	@Test
	public void profilesListAddOpenDetailsAndConfirm() throws Exception {
		fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0);
		ActivityController<Profili> controller = Robolectric.buildActivity(Profili.class).setup();
		Profili p = controller.get();
		waitFor(() -> p.adapter != null);
		assertEquals(Arrays.asList("Ada"), shownNames(p));

		// Add: Bob, 31 - 50, Intense, Imperial, vegetarian; back on the list he is shown too.
		p.btAggiungi.performClick();
		Intent add = next(p);
		assertEquals(ConfigurazioneProfilo.class.getName(), add.getComponent().getClassName());
		// Sex 0, age band 7, activity 2 and unit 1 make a male, 31 - 50, intense, imperial
		// profile; the intent from Profili is passed so the form starts as Profili asked.
		fill(add, "Bob", "65", "132", 0, 7, 2, 1, R.id.chbVegetariano);
		// The adapter in place before the restart; a different one afterwards shows the list was
		// reloaded.
		Object before = p.adapter;
		// Brings Profili back to the front through the lifecycle calls a return from the form
		// would make.
		controller.pause().stop().restart().start().resume();
		waitFor(() -> p.adapter != before);
		assertEquals(Arrays.asList("Ada", "Bob"), shownNames(p));

		// A tap shows the profile in its own units and makes it the active one.
		DettagliProfilo ada = Robolectric.buildActivity(DettagliProfilo.class, tap(p, 0)).setup().get();
		// A metric profile shows cm and kg with one decimal.
		assertEquals("165.0 cm", ada.heightView.getText().toString());
		assertEquals("60.0 kg", ada.weightView.getText().toString());
		assertEquals(ada.getString(R.string.femminile_dp), ada.categoryView.getText().toString());
		// Opening the details made Ada the active profile in the preferences.
		assertEquals("Ada", prefs.getString("Nome", null));

		DettagliProfilo d = Robolectric.buildActivity(DettagliProfilo.class, tap(p, 1)).setup().get();
		assertEquals("Bob", d.nameView.getText().toString());
		assertEquals(d.getString(R.string.maschile_dp), d.categoryView.getText().toString());
		assertEquals("31 - 50", d.ageView.getText().toString());
		// An imperial profile shows its values as entered, in inches and pounds, while the
		// preferences hold the metric 165.1.
		assertEquals("65 in", d.heightView.getText().toString());
		assertEquals("132 lb", d.weightView.getText().toString());
		assertEquals(d.getString(R.string.intensa), d.activityView.getText().toString());
		assertEquals(d.getString(R.string.vegetariana), d.dietView.getText().toString());
		assertEquals(d.getString(R.string.imperiale), d.unitView.getText().toString());
		assertEquals("Bob", prefs.getString("Nome", null));
		assertEquals("MASCHILE", prefs.getString("Uso", null));
		assertEquals("7.000000", prefs.getString("Eta", null));
		assertEquals(165.1, Double.parseDouble(prefs.getString("Altezza", null)), 1e-9);
		// Activity position 2 is stored as grade 3.
		assertEquals(3, prefs.getInt("GradoAttivitaFisica", -1));
		assertEquals(1, prefs.getInt("Vegetariano", -1));
		assertTrue(prefs.getBoolean("SistemaImperiale", false));

		d.confirmButton.performClick();
		// Confirm must lead to Home.
		assertEquals(Home.class.getName(), next(d).getComponent().getClassName());
	}

	@Test
	public void deleteFromListLongPressAndFromDetailsMenu() throws Exception {
		fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0);
		fill(new Intent(), "Bob", "180", "80", 0, 7, 1, 0);
		fill(new Intent(), "Cy", "150", "45", 1, 5, 0, 0);
		// Three profiles in save order: Ada, Bob, Cy.
		Profili p = Robolectric.buildActivity(Profili.class).setup().get();
		waitFor(() -> p.adapter != null);

		// Long-presses the second row, Bob; item 0 of the dialog's list is the delete action.
		p.listaProfili.getChildAt(1).performLongClick();
		idle();
		// The long press shows a list dialog, reached as the most recent dialog of any kind.
		ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		menu.performItemClick(menu.getChildAt(0), 0, 0);
		idle();
		// Both the file and the shown list must lose Bob.
		assertEquals(Arrays.asList("Ada", "Cy"), savedNames());
		assertEquals(Arrays.asList("Ada", "Cy"), shownNames(p));
		// Kept so that deleting from details can be shown to raise a new alert rather than leave
		// this one.
		AlertDialog listAlert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(p.getString(R.string.account_eliminato), latestAlertTitle());

		// After the delete, row 1 is Cy.
		DettagliProfilo d = Robolectric.buildActivity(DettagliProfilo.class, tap(p, 1)).setup().get();
		d.menuButton.performClick();
		// performIdentifierAction runs the elimina item as a tap would, with no call to the
		// popup's listener.
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.elimina, 0);
		idle();
		assertEquals(Arrays.asList("Ada"), savedNames());
		// Deleting from the details screen also finishes it.
		assertTrue(d.isFinishing());
		assertNotSame(listAlert, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(d.getString(R.string.account_eliminato), latestAlertTitle());
	}

	@Test
	public void homeBmiAndNutrientiUseTheActiveProfile() {
		// homeOf opens the Home that the saved form started.
		Home home = homeOf(fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0));
		home.btBmi.performClick();
		Intent bmi = next(home);
		assertEquals(BMI.class.getName(), bmi.getComponent().getClassName());
		// BMI must receive the profile's Eta, Sesso, Altezza and Peso from Home.
		assertEquals("6.000000", bmi.getStringExtra("Eta"));
		assertEquals("Female", bmi.getStringExtra("Sesso"));
		assertEquals(165.0, bmi.getDoubleExtra("Altezza", 0), 0);
		assertEquals(60.0, bmi.getDoubleExtra("Peso", 0), 0);
		BMI result = Robolectric.buildActivity(BMI.class, bmi).setup().get();
		assertEquals("22.3", result.bmiText.getText().toString());
		assertEquals(result.getString(R.string.normale), result.statusText.getText().toString());

		home.btNutrienti.performClick();
		Intent nutrients = next(home);
		assertEquals(Nutrienti.class.getName(), nutrients.getComponent().getClassName());
		// Nutrienti must get the same Uso and Eta the form stored.
		assertEquals("FEMMINILE", nutrients.getStringExtra("Uso"));
		assertEquals("6.000000", nutrients.getStringExtra("Eta"));
	}

	@Test
	public void homeButtonsOpenWhatTheirListenersName() {
		Home home = homeOf(fill(new Intent(), "Ada", "165", "60", 1, 6, 0, 0));
		assertEquals(Profili.class.getName(), clickOpens(home, home.btProfili));
		assertEquals(Alimenti.class.getName(), clickOpens(home, home.btAlimenti));
		assertEquals(Strumenti.class.getName(), clickOpens(home, home.btStrumenti));
		// Without a remembered choice both Dieta and Contatore open TargetDieta; the counter's
		// intent is told apart by ContatoreCalorie true.
		assertEquals(TargetDieta.class.getName(), clickOpens(home, home.btDieta));
		home.btContatore.performClick();
		Intent counter = next(home);
		assertEquals(TargetDieta.class.getName(), counter.getComponent().getClassName());
		assertTrue(counter.getBooleanExtra("ContatoreCalorie", false));
		// Once the diet choice is remembered, both go straight to their screens.
		prefs.edit().putBoolean("RicordaSceltaDieta", true).commit();
		assertEquals(Dieta.class.getName(), clickOpens(home, home.btDieta));
		assertEquals(ContatoreCalorie.class.getName(), clickOpens(home, home.btContatore));

		home.btCondividi.performClick();
		Intent chooser = next(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The two-argument getParcelableExtra returns the wrapped send intent already typed.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share text must contain the app's package name.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("it.smh17.nutrition.pro.manager"));

		home.btEsci.performClick();
		// Exit must finish Home.
		assertTrue(home.isFinishing());
	}

	/**
	 * Fills the profile form (spinner positions: sex, age band, activity, units), ticks the given
	 * boxes and taps Avanti.
	 */
	private static ConfigurazioneProfilo fill(Intent start, String name, String height, String weight,
			int sex, int age, int activity, int unit, int... ticked) {
		// Building with the given intent lets a caller pass the one Profili started.
		ConfigurazioneProfilo c = Robolectric.buildActivity(ConfigurazioneProfilo.class, start).setup().get();
		c.nameBox.setText(name);
		c.heightBox.setText(height);
		c.weightBox.setText(weight);
		c.sexSpinner.setSelection(sex);
		c.ageSpinner.setSelection(age);
		c.activitySpinner.setSelection(activity);
		c.unitSpinner.setSelection(unit);
		// ticked holds view ids of CheckBoxes; each one is checked.
		for (int id : ticked) ((CheckBox) c.findViewById(id)).setChecked(true);
		// Lets the spinners report their selections before Avanti reads them.
		idle();
		c.nextButton.performClick();
		return c;
	}

	/** Opens the Home that the saved profile form started, behind the licence check. */
	private static Home homeOf(ConfigurazioneProfilo c) {
		// next(c) is the Home intent the form started; building fails if the form started nothing.
		Home home = Robolectric.buildActivity(Home.class, next(c)).setup().get();
		idle();
		// The licence check refuses: the buttons stay disabled until the test enables them.
		assertFalse(home.btBmi.isEnabled());
		home.enableButtons();
		return home;
	}

	/** Touches the middle of a splash whose wait would last ten minutes; returns what it starts. */
	private static Intent touchSplash() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// 600000 ms is ten minutes, far beyond waitFor's ten seconds, so any start seen there
		// comes from the touch.
		splash.delayMillis = 600000;
		// Drops anything started during setup.
		shadowOf(splash).clearNextStartedActivities();
		View screen = splash.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at the centre of the decor view; no ACTION_UP follows.
		splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				screen.getWidth() / 2, screen.getHeight() / 2, 0));
		// Waits until the splash is finishing and has queued a start; peek leaves that intent for
		// the return below.
		waitFor(() -> splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() != null);
		return shadowOf(splash).getNextStartedActivity();
	}

	/** Taps a row of the profile list and returns the DettagliProfilo it starts. */
	private static Intent tap(Profili p, int row) {
		// Passes the row's child view, position and id as a real tap would.
		p.listaProfili.performItemClick(p.listaProfili.getChildAt(row), row, row);
		Intent details = next(p);
		assertEquals(DettagliProfilo.class.getName(), details.getComponent().getClassName());
		return details;
	}

	private static String clickOpens(Home home, View button) {
		button.performClick();
		return next(home).getComponent().getClassName();
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String latestAlertTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	private static List<String> savedNames() {
		List<String> names = new ArrayList<>();
		// Casts each element to Utente, since only profiles are saved in these tests.
		for (Object user : LocalStorage.loadData()) names.add(((Utente) user).getName());
		return names;
	}

	private static List<String> shownNames(Profili p) {
		// Idles first so pending adapter updates reach the list before its children are read.
		idle();
		List<String> names = new ArrayList<>();
		// Reads only the laid-out children, each cast to TextView; rows not laid out are not
		// counted.
		for (int i = 0; i < p.listaProfili.getChildCount(); i++) {
			names.add(((TextView) p.listaProfili.getChildAt(i)).getText().toString());
		}
		return names;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Polls, idling the main looper, until done holds or about ten seconds pass. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 polls of 20 ms, about ten seconds; each idle lets posted results land.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
		// Fails if the condition still does not hold after the last poll.
		assertTrue(done.getAsBoolean());
	}
}
