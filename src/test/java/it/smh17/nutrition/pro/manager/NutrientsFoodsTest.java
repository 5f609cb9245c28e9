/*
 * Tests the nutrient reference screens and the foods-by-nutrient screens by driving them as a user
 * would: from Home through its buttons, then through search dialogs, filter popup menus and list
 * taps. setUp mounts storage, runs the app's AsyncTasks on the calling thread and stores the
 * active profile in the default preferences. open carries each started intent through a Parcel
 * before building the next activity, so extras that cannot be parcelled fail here as on a device.
 * search, filter and clickMenu idle the main looper after each action, because list updates and
 * dialogs are posted there.
 */
package it.smh17.nutrition.pro.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.entita.MioAlimento;
import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nutrient reference values (Nutrienti, DettagliNutriente) and foods by nutrient (Alimenti,
 * AlimentiNutriente), each job from its start as a new user would take it. A woman of 19-30 is
 * the active profile.
 */
@RunWith(RobolectricTestRunner.class)
public class NutrientsFoodsTest {

	@Before
	public void setUp() {
		// External storage is reported as mounted so code that checks its state goes ahead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The app's load tasks run in place; what they post to the main looper runs on idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The same profile in every test; the details test's own query matches nutrition rows on
		// these Uso and Eta values.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("Uso", "FEMMINILE").putString("Eta", "6.000000").putString("Sesso", "Female")
				.putString("Peso", "60.0").putString("Altezza", "165.0").commit();
	}

	@Test
	public void nutrientiListsFiltersAndSearchesTheProfilesNutrients() {
		Nutrienti nutrienti = fromHome(R.id.btNutrienti, Nutrienti.class);
		ListView list = nutrienti.nutrientList;
		// 40 rows in all: the filters below give 14 vitamins, 18 minerals and 8 macronutrients,
		// which add up to 40.
		assertEquals(40, list.getCount());
		assertEquals("Biotin", text(list, 0, R.id.txtNome));
		assertEquals("VITAMINS", text(list, 0, R.id.txtGruppo));
		// filter checks each row's group text and returns the row count.
		assertEquals(18, filter(nutrienti.menuButton, R.id.soloMinerali, list, "MINERALS"));
		assertEquals(8, filter(nutrienti.menuButton, R.id.altriElementi, list, "MACRONUTRIENTS"));
		assertEquals(40, filter(nutrienti.menuButton, R.id.tutto, list, null));
		assertEquals(14, filter(nutrienti.menuButton, R.id.soloVitamine, list, "VITAMINS"));

		filter(nutrienti.menuButton, R.id.soloMinerali, list, "MINERALS");
		// The trailing space is part of the query, yet the search must still find only Iron; the
		// Italian "ferro" must find the same row.
		search(nutrienti.searchButton, "Iron ");
		assertEquals(names(list).toString(), 1, list.getCount());
		assertEquals("Iron", text(list, 0, R.id.txtNome));
		search(nutrienti.searchButton, "ferro");
		assertEquals("Iron", text(list, 0, R.id.txtNome));
		search(nutrienti.searchButton, "sugarless");
		// A query that matches nothing must show the nessun_elemento alert.
		assertAlert(R.string.nessun_elemento);
		nutrienti.resetButton.performClick();
		idle();
		// Reset clears the search but keeps the minerals filter chosen before, so 18 rows return,
		// not 40.
		assertEquals(18, list.getCount());
	}

	@Test
	public void dettagliNutrienteShowsTheTextsAndOpensFoods() {
		// details searches Nutrienti and taps the first row, so lower-case "iron" must still find
		// Iron.
		DettagliNutriente details = details("iron");
		assertEquals("Iron", details.nameView.getText().toString());
		EditText[] boxes = { details.descriptionBox, details.deficiencyBox, details.excessBox,
				details.inhibitorsBox, details.synergistsBox };
		// Reads the app's own NutriInfo database directly, as the reference for the five texts.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(details.getDatabasePath("NutriInfo").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// The five columns come in the same order as boxes, for the row matching the profile's Uso
		// and Eta.
		Cursor iron = db.rawQuery("SELECT Descrizione, Insufficienze, AssunzioniAlte, Inibitori, Sinergici"
				+ " FROM nutrizione WHERE Nome = 'Iron' AND Uso LIKE '%FEMMINILE%' AND Eta LIKE '%6.000000%'", null);
		assertTrue(iron.moveToFirst());
		for (int i = 0; i < boxes.length; i++) {
			assertFalse(iron.getString(i).isEmpty());
			// Each text must be non-empty and shown with its line breaks removed.
			assertEquals(iron.getString(i).replaceAll("[\n\r]", ""), boxes[i].getText().toString());
		}
		db.close();

		details.foodsButton.performClick();
		AlimentiNutriente foods = open(details, AlimentiNutriente.class);
		// databaseName is static, so it holds the list name of the last AlimentiNutriente started.
		assertEquals("fontiFerro", AlimentiNutriente.databaseName);
		// The header is a fixed text, a newline and the nutrient name.
		assertEquals("Foods that contain \nIron", foods.headerText.getText().toString());
		details.nextButton.performClick();
		assertEquals(Alimenti.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		// Chromium has no food list: tapping foods must show elenco_non_disponibile and start
		// nothing.
		DettagliNutriente chromium = details("chromium");
		chromium.foodsButton.performClick();
		idle();
		assertAlert(R.string.elenco_non_disponibile);
		assertNull(shadowOf(chromium).getNextStartedActivity());
	}

	@Test
	public void dietaRowMoreOpensNutrientiOnThatNutrient() {
		// Dieta is built with no extras.
		Dieta dieta = Robolectric.buildActivity(Dieta.class).setup().get();
		// tabella is a static ListView of Dieta whose items are Cursors; column 1 holds the
		// nutrient name matched below.
		ListAdapter table = Dieta.tabella.getAdapter();
		int row = 0;
		while (!"Iron".equals(((Cursor) table.getItem(row)).getString(1))) row++;
		// A row tap shows a dialog whose positive button leads to Nutrienti.
		Dieta.tabella.performItemClick(null, row, table.getItemId(row));
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Nutrienti nutrienti = open(dieta, Nutrienti.class);
		// The intent must carry SelettoreAvvio 1 and the list must show Iron alone.
		assertEquals(1, nutrienti.getIntent().getIntExtra("SelettoreAvvio", 0));
		assertEquals(names(nutrienti.nutrientList).toString(), 1, nutrienti.nutrientList.getCount());
		assertEquals("Iron", text(nutrienti.nutrientList, 0, R.id.txtNome));
	}

	@Test
	public void alimentiListsFiltersSearchesAndOpensAFoodList() {
		Alimenti alimenti = fromHome(R.id.btAlimenti, Alimenti.class);
		ListView list = alimenti.nutrientList;
		// 35 rows: 14 vitamins, 13 minerals and 8 macronutrients add up to 35.
		assertEquals(35, list.getCount());
		assertEquals(14, filter(alimenti.menuButton, R.id.soloVitamine, list, "VITAMINS"));
		assertEquals(13, filter(alimenti.menuButton, R.id.soloMinerali, list, "MINERALS"));
		assertEquals(8, filter(alimenti.menuButton, R.id.altriElementi, list, "MACRONUTRIENTS"));
		assertEquals(35, filter(alimenti.menuButton, R.id.tutto, list, null));

		filter(alimenti.menuButton, R.id.soloMinerali, list, "MINERALS");
		// With the minerals filter on, "vitamin" still finds 7 rows including Vitamin B12, so the
		// search spans every group; reset then brings back the 13 minerals.
		search(alimenti.searchButton, "vitamin");
		assertEquals(7, list.getCount());
		assertTrue(names(list).contains("Vitamin B12"));
		alimenti.resetButton.performClick();
		idle();
		assertEquals(13, list.getCount());

		search(alimenti.searchButton, "iron");
		// Row 0 of the "iron" search must open the fontiFerro list.
		AlimentiNutriente foods = tap(alimenti, list, 0, AlimentiNutriente.class);
		assertEquals("fontiFerro", AlimentiNutriente.databaseName);
		assertEquals("Foods that contain \nIron", foods.headerText.getText().toString());
	}

	/**
	 * The "it" resource qualifier switches the app's resources to Italian, so names, groups and
	 * food names come from the Italian texts.
	 */
	@Test
	@Config(qualifiers = "it")
	public void alimentiSpeaksTheDeviceLanguage() {
		Alimenti alimenti = fromHome(R.id.btAlimenti, Alimenti.class);
		search(alimenti.searchButton, "ferro");
		assertEquals("Ferro", text(alimenti.nutrientList, 0, R.id.txtNome));
		assertEquals("MINERALI", text(alimenti.nutrientList, 0, R.id.txtGruppo));
		AlimentiNutriente foods = tap(alimenti, alimenti.nutrientList, 0, AlimentiNutriente.class);
		assertEquals("Semi di zucca", text(foods.foodList, 0, R.id.txtNome));
	}

	@Test
	public void alimentiNutrienteListsSearchesAndSearchesTheWeb() {
		AlimentiNutriente foods = foods("fontiFerro", "Iron");
		ListView list = foods.foodList;
		// This list's amounts are per 100 g; the Water list at the end is per litre.
		assertEquals("Amount per 100 g", foods.referenceText.getText().toString());
		assertEquals(5, list.getCount());
		assertEquals("Pumpkin seeds", text(list, 0, R.id.txtNome));
		// Value and unit are shown with no space between them.
		assertEquals("8.8mg", text(list, 0, R.id.txtValore));
		search(foods.searchButton, "lentil");
		assertEquals(names(list).toString(), 1, list.getCount());
		assertEquals("Dried lentils", text(list, 0, R.id.txtNome));
		foods.resetButton.performClick();
		idle();
		assertEquals(5, list.getCount());

		// Row 4 is Spinach; its tap must start an ACTION_VIEW web search whose query is the food
		// name.
		list.performItemClick(null, 4, list.getItemIdAtPosition(4));
		Intent web = shadowOf(foods).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.google.com/search?q=Spinach", web.getDataString());

		assertEquals("Amount per litre", foods("fontiAcqua", "Water").referenceText.getText().toString());
	}

	@Test
	public void calorieListAddsTheEatenQuantityToTheCounter() throws Exception {
		// LocalStorage keeps the folder of the test that loaded it first; the host may have deleted it.
		new File((String) ReflectionHelpers.getStaticField(LocalStorage.class, "externalPath")).mkdirs();
		ContatoreCalorie counter = Robolectric.buildActivity(ContatoreCalorie.class).setup().get();
		counter.foodsBarButton.performClick();
		AlimentiNutriente foods = open(counter, AlimentiNutriente.class);
		assertEquals("Foods that contain \nCalories", foods.headerText.getText().toString());
		// The counter's size before adding, so the checks do not depend on foods left by earlier
		// tests.
		int before = LocalStorage.loadFoods().size();

		// 150 g of apple must give 78.0 kcal, that is 52 kcal per 100 g, stored in metric.
		addApple(foods, "150");
		assertAlert(R.string.aggiunto_a_contatore_calorie);
		ArrayList<MioAlimento> saved = LocalStorage.loadFoods();
		assertEquals(before + 1, saved.size());
		// The new food is appended at the end, at index before.
		MioAlimento apple = saved.get(before);
		assertEquals("Apple", apple.getName());
		assertEquals("78.0", "" + apple.getCalories());
		assertEquals(150.0, apple.getQuantity(), 0);
		assertFalse(apple.isImperial());

		// Imperial units: the quantity is in ounces (1 oz = 28.35 g -> 14.7 kcal of apple).
		PreferenceManager.getDefaultSharedPreferences(foods).edit().putBoolean("SistemaImperiale", true).commit();
		foods = foods("fontiCalorie", "Calories");
		// With SistemaImperiale on, the prompt shows the imperial reference text and 1 is read as
		// one ounce.
		AlertDialog prompt = addApple(foods, "1");
		assertEquals(foods.getString(R.string.quantita_riferimento_imperiale), shadowOf(prompt).getMessage().toString());
		apple = (MioAlimento) LocalStorage.loadFoods().get(before + 1);
		// The delta is zero, so the stored value must be exactly 14.7, not 28.35 × 0.52 = 14.742.
		assertEquals(14.7, apple.getCalories(), 0);
		assertTrue(apple.isImperial());
	}

	@Test
	public void alimentiNutrienteShowsItsNotes() {
		// With no Vegetariano value, the omega-3 warning must not be the latest dialog.
		foods("fontiOmega3", "Omega 3");
		assertFalse(isAlert(R.string.avviso_omega3));
		// Vegetariano 1 is what the vegetarian box stores in the profile tests; the omega-3 list
		// must then show avviso_omega3.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("Vegetariano", 1).commit();
		foods("fontiOmega3", "Omega 3");
		assertAlert(R.string.avviso_omega3);
		foods("fontiA", "Vitamin A");
		// The vitamin A list must show the nota_avviso note.
		assertAlert(R.string.nota_avviso);
	}

	@Test
	public void barButtonsGoBackHomeAndToTheMenu() {
		// Four screens that each carry the logo and back buttons.
		Activity[] screens = { fromHome(R.id.btNutrienti, Nutrienti.class), details("iron"),
				fromHome(R.id.btAlimenti, Alimenti.class), foods("fontiFerro", "Iron") };
		for (Activity screen : screens) {
			screen.findViewById(R.id.logo).performClick();
			assertEquals(Home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			screen.findViewById(R.id.btIndietro).performClick();
			// Back must finish the screen.
			assertTrue(screen.isFinishing());
		}
		int[] items = { R.id.profili, R.id.strumenti, R.id.guida, R.id.info };
		Class<?>[] opened = { Profili.class, Strumenti.class, Guida.class, Info.class };
		// Only DettagliNutriente and AlimentiNutriente have their menus walked; items and opened
		// pair up index by index.
		for (Activity screen : new Activity[] { screens[1], screens[3] }) {
			for (int i = 0; i < items.length; i++) {
				clickMenu(screen.findViewById(R.id.btMenu), items[i]);
				assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			}
			clickMenu(screen.findViewById(R.id.btMenu), R.id.condividiApp);
			// Share must open a chooser.
			assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
		}
	}

	// --- helpers ---

	private static void idle() {
		// Runs every task posted to the main looper so far.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home behind its licence check: the test enables the buttons, then taps one. */
	private static <T extends Activity> T fromHome(int button, Class<T> type) {
		// Home is built with no intent and works from the preferences set in setUp.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		idle();
		// Without this call the clicks below would land on disabled buttons.
		home.enableButtons();
		home.findViewById(button).performClick();
		return open(home, type);
	}

	/** Starts the screen that {@code from} asked for; its extras go through a Parcel, as on a device. */
	private static <T extends Activity> T open(Activity from, Class<T> type) {
		// Takes the intent the click queued; a wrong class fails before anything is built.
		Intent asked = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), asked.getComponent().getClassName());
		Parcel parcel = Parcel.obtain();
		// Writing the intent, rewinding to position 0 and reading it back gives a copy rebuilt
		// from bytes.
		asked.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent next = Intent.CREATOR.createFromParcel(parcel);
		// recycle returns the parcel to the pool once the copy exists.
		parcel.recycle();
		T screen = Robolectric.buildActivity(type, next).setup().get();
		idle();
		return screen;
	}

	private static DettagliNutriente details(String name) {
		Nutrienti nutrienti = fromHome(R.id.btNutrienti, Nutrienti.class);
		search(nutrienti.searchButton, name);
		return tap(nutrienti, nutrienti.nutrientList, 0, DettagliNutriente.class);
	}

	private static AlimentiNutriente foods(String list, String nutrient) {
		// Opens a food list directly with the same two extras that other screens send.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlimentiNutriente.class)
				.putExtra("NomeDBAlimentiNutriente", list).putExtra("NomeNutriente", nutrient);
		AlimentiNutriente foods = Robolectric.buildActivity(AlimentiNutriente.class, intent).setup().get();
		idle();
		return foods;
	}

	private static AlertDialog addApple(AlimentiNutriente foods, String quantity) {
		// Row 0 is expected to be Apple; its tap asks for a quantity in a dialog.
		foods.foodList.performItemClick(null, 0, 0);
		idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(prompt).getView()).setText(quantity);
		// The quantity dialog's negative button confirms, as in the search dialog.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		return prompt;
	}

	private static <T extends Activity> T tap(Activity from, ListView list, int row, Class<T> type) {
		list.performItemClick(null, row, list.getItemIdAtPosition(row));
		return open(from, type);
	}

	/** The dialog's search button is its negative one. */
	private static void search(View button, String text) {
		button.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
	}

	private static void clickMenu(View button, int item) {
		button.performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
		idle();
	}

	/** Chooses a filter; every row then shows the given group (any, if null). Returns the rows. */
	private static int filter(View menu, int item, ListView list, String group) {
		clickMenu(menu, item);
		// A null group skips the loop, so any mix of groups is accepted.
		for (int i = 0; group != null && i < list.getCount(); i++) {
			assertEquals(group, text(list, i, R.id.txtGruppo));
		}
		return list.getCount();
	}

	private static String text(ListView list, int row, int view) {
		// Builds the row's view from the adapter with no recycled view, so the row need not be on
		// screen.
		View item = list.getAdapter().getView(row, null, list);
		return ((TextView) item.findViewById(view)).getText().toString();
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) names.add(text(list, i, R.id.txtNome));
		return names;
	}

	/** The latest dialog shows this text as its title or message. */
	private static boolean isAlert(int text) {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Title and message are joined, so the text may appear in either.
		String shown = dialog.getTitle() + "|" + dialog.getMessage();
		return shown.contains(RuntimeEnvironment.getApplication().getString(text));
	}

	private static void assertAlert(int text) {
		// The dialog must still be showing, not merely be the latest one created.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(isAlert(text));
	}
}
