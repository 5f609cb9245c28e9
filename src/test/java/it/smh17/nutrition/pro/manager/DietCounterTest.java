/*
 * Robolectric tests that drive the diet screens and the calorie counter by clicking their views
 * and following the intents each activity starts. Every test first saves a male profile in the
 * default SharedPreferences. Results are read off the screens: Dieta's grid through table(), the
 * counter's texts and list rows, and dialogs through ShadowAlertDialog. AsyncTask work runs on the
 * calling thread, and the main looper is idled after each start, click and tap, so assertions see
 * finished work. setUp also deletes the foodsNutritionProManager file in LocalStorage's folder
 * before each test.
 */
package it.smh17.nutrition.pro.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.utility.LocalStorage;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Diet and calorie counter: TargetDieta, Dieta, DietaAlimenti, TargetCalorieDieta and
 * ContatoreCalorie, used through their buttons with a profile saved as ConfigurazioneProfilo
 * saves it (male, 19 - 30, 80 kg, moderate activity).
 */
@RunWith(RobolectricTestRunner.class)
public class DietCounterTest {

	/**
	 * Shared with the activities. Tests change it before starting a screen and read back what the
	 * screens wrote.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// AsyncTask work runs at once on the calling thread, so its results are ready once idle()
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// The preferences are cleared and rebuilt for each test, so values set by an earlier test,
		// such as Target or RicordaSceltaDieta, never carry over.
		prefs.edit().clear().putBoolean("Configurato", true).putString("Nome", "Marco")
				.putString("Sesso", "Male").putString("Uso", "MASCHILE").putString("Eta", "6.000000")
				.putString("Altezza", "180.0").putString("Peso", "80.0")
				.putInt("GradoAttivitaFisica", 2).putInt("Vegetariano", 0).commit();
		// LocalStorage takes its folder once per class loader: the file outlives each test.
		Field folder = LocalStorage.class.getDeclaredField("externalPath");
		// externalPath is a private static field, read by reflection to find the folder.
		folder.setAccessible(true);
		// The result of delete() is ignored, so a file that is already missing is not an error.
		new File((String) folder.get(null), "foodsNutritionProManager").delete();
	}

	@Test
	public void targetDietaStoresTheGoalAndRemembersIt() {
		Home home = start(Home.class, null);
		home.enableButtons(); // behind the licence check
		click(home, R.id.btDieta);
		TargetDieta target = follow(home, TargetDieta.class);
		int[] goals = {R.id.btDietaNormale, R.id.txtPerditaPeso, R.id.btCostruisciMassa};
		// The goal index is the Target value saved: 0 for normal, 1 for weight loss, 2 for mass.
		// Each click must save it and start Dieta. Buttons and labels are mixed because either one
		// makes the choice.
		for (int goal = 0; goal < 3; goal++) {
			click(target, goals[goal]);
			assertEquals(goal, prefs.getInt("Target", -1));
			next(target, Dieta.class);
		}
		// The choice is remembered only when a goal is picked with the box ticked. After that,
		// Home's diet button goes straight to Dieta.
		assertFalse(prefs.contains("RicordaSceltaDieta"));
		click(target, R.id.chkRicordaScelta);
		click(target, R.id.txtDietaNormale);
		next(target, Dieta.class);
		assertTrue(prefs.getBoolean("RicordaSceltaDieta", false));
		click(home, R.id.btDieta);
		next(home, Dieta.class);
	}

	@Test
	public void dietaShowsTheReferenceTableOfTheProfileAndTarget() {
		// 39 rows with no energy row. Each value joins the dose, limit and reference columns.
		Map<String, String> rows = table(start(Dieta.class, null));
		assertEquals(39, rows.size());
		assertFalse(rows.containsKey("Energy Intake"));
		assertEquals("90 mg | 2000 mg | RDA", rows.get("Vitamin C"));
		// 0.8 g per kg x 80 kg; BMR 15.3 x 80 + 679 = 1903 kcal x PAL 1.70 = 3235 kcal
		assertEquals("64 g | ND | RDA", rows.get("Protein"));
		assertEquals("485g | ND | RDA", rows.get("Carbohydrate")); // 60 % / 4 kcal per g
		assertEquals("80g | ND | AMDR", rows.get("Fat")); // 25 % / 10
		assertEquals("8.0 mg | 45 mg | RDA", rows.get("Iron"));

		// Each change takes effect on a freshly started Dieta.
		prefs.edit().putInt("Target", 2).putInt("Vegetariano", 1).commit();
		rows = table(start(Dieta.class, null));
		assertEquals("144 g | ND | RDA", rows.get("Protein")); // + 1 g per kg
		assertEquals("550g | ND | RDA", rows.get("Carbohydrate")); // PAL 1.78: 3387 kcal, 65 %
		// Fat stays at 25 %: 3387 x 0.25 / 10 = 84.7, shown as 84. Fractions are dropped, not
		// rounded, just as 80.875 became 80 above.
		assertEquals("84g | ND | AMDR", rows.get("Fat"));
		assertEquals("14.0 mg | 45 mg | RDA", rows.get("Iron")); // + 6 mg

		// Vegetariano is still 1 here, yet protein is back at 64 g, so the extra 1 g per kg comes
		// with Target 2.
		prefs.edit().putInt("Target", 1).commit();
		rows = table(start(Dieta.class, null));
		assertEquals("64 g | ND | RDA", rows.get("Protein"));
		assertEquals("341g | ND | RDA", rows.get("Carbohydrate")); // 3235 - 500 kcal, 50 %
		assertEquals("49g | ND | AMDR", rows.get("Fat")); // 18 %
	}

	@Test
	public void dietaButtonsOpenNutrientsFoodsCaloriesTargetAndDietaAlimenti() {
		// With the choice remembered, DietaAlimenti's thresholds button goes straight to Dieta.
		// Dieta's target button then clears the flag, and the same thresholds button opens
		// TargetDieta instead.
		prefs.edit().putInt("Target", 1).putBoolean("RicordaSceltaDieta", true).commit();
		Dieta dieta = start(Dieta.class, null);
		// The positive button opens Nutrienti with the lower-cased name and the profile's usage
		// and age. The negative one opens the nutrient's food list, or shows an alert when there
		// is none, as for chromium.
		Intent more = dialogButton(dieta, "Iron", DialogInterface.BUTTON_POSITIVE, Nutrienti.class);
		assertEquals("iron", more.getStringExtra("NomeNutriente"));
		assertEquals(1, more.getIntExtra("SelettoreAvvio", 0));
		assertEquals("MASCHILE", more.getStringExtra("Uso"));
		assertEquals("6.000000", more.getStringExtra("Eta"));
		Intent foods = dialogButton(dieta, "Iron", DialogInterface.BUTTON_NEGATIVE, AlimentiNutriente.class);
		assertEquals("fontiFerro", foods.getStringExtra("NomeDBAlimentiNutriente"));
		assertEquals("Iron", foods.getStringExtra("NomeNutriente"));
		dialogButton(dieta, "Chromium", DialogInterface.BUTTON_NEGATIVE, null);
		assertAlert(R.string.elenco_non_disponibile);

		// ApportoCalorico receives the profile's category, age, weight and activity level plus the
		// saved Target, all checked by assertCalorieExtras.
		click(dieta, R.id.btMetabolismoEner);
		assertCalorieExtras(next(dieta, ApportoCalorico.class), 1);
		click(dieta, R.id.btAlimentiBar);
		DietaAlimenti dietaAlimenti = follow(dieta, DietaAlimenti.class);
		click(dietaAlimenti, R.id.btMetabolismoEner);
		assertCalorieExtras(next(dietaAlimenti, ApportoCalorico.class), 1);
		click(dietaAlimenti, R.id.btSoglie);
		next(dietaAlimenti, Dieta.class); // the choice is remembered

		click(dieta, R.id.btTarget);
		next(dieta, TargetDieta.class);
		assertFalse(prefs.getBoolean("RicordaSceltaDieta", true));
		click(dietaAlimenti, R.id.btSoglie);
		next(dietaAlimenti, TargetDieta.class);
	}

	@Test
	public void pregnancyTakesTheFemaleBasalRate() {
		prefs.edit().putString("Sesso", "Female").putString("Uso", "GRAVIDANZA").putString("Peso", "60.0").commit();
		// BMR 14.7 x 60 + 496 = 1378 kcal x PAL 1.56 + 400 = 2549 kcal
		ContatoreCalorie counter = start(ContatoreCalorie.class, null);
		assertEquals("Calories needed: 2549", text(counter, R.id.txtCalorieNecessarie));
		assertEquals("382g | ND | RDA", table(start(Dieta.class, null)).get("Carbohydrate")); // 60 % / 4
	}

	@Test
	public void dietScreensOpenWhenNoWeightWasSaved() {
		// With Peso removed, Dieta still lists every row and DietaAlimenti does not finish itself.
		prefs.edit().remove("Peso").commit();
		assertEquals(39, table(start(Dieta.class, null)).size());
		assertFalse(start(DietaAlimenti.class, null).isFinishing());
		// 0 kg: BMR 679 kcal x PAL 1.70
		assertEquals("Calories needed: 1154", text(start(ContatoreCalorie.class, null), R.id.txtCalorieNecessarie));
	}

	@Test
	public void targetCalorieDietaOpensApportoCaloricoWithEachGoal() {
		// the extras that CalcoloCalorie sends
		TargetCalorieDieta target = start(TargetCalorieDieta.class,
				new Intent(RuntimeEnvironment.getApplication(), TargetCalorieDieta.class)
						.putExtra("Categoria", "MASCHILE").putExtra("Eta", "6.000000")
						.putExtra("Peso", 80.0).putExtra("GradoAttivitaFisica", 2));
		// When started from the calculator, the remember box is hidden. Choosing a goal saves no
		// Target; the goal index travels in the ApportoCalorico intent instead.
		assertEquals(View.INVISIBLE, target.findViewById(R.id.chkRicordaScelta).getVisibility());
		int[] goals = {R.id.txtDietaNormale, R.id.btPerditaPeso, R.id.txtCostruisciMassa};
		for (int goal = 0; goal < 3; goal++) {
			click(target, goals[goal]);
			assertCalorieExtras(next(target, ApportoCalorico.class), goal);
		}
		assertFalse(prefs.contains("Target"));
	}

	@Test
	public void counterAddsTicksDeletesAndKeepsFoods() {
		int[] needs = {3235, 2635, 3887}; // target 1: - 600 kcal; 2: PAL 1.78 and + 500 kcal
		// Goals run from 2 down to 0, so Target 0 stays saved and the later counters need 3235
		// kcal.
		for (int goal = 2; goal >= 0; goal--) {
			prefs.edit().putInt("Target", goal).commit();
			ContatoreCalorie counter = start(ContatoreCalorie.class, null);
			assertEquals("Calories needed: " + needs[goal], text(counter, R.id.txtCalorieNecessarie));
		}
		ContatoreCalorie counter = start(ContatoreCalorie.class, null);
		// With no saved foods the counter opens with the nessun_mio_alimento alert.
		assertAlert(R.string.nessun_mio_alimento);
		addFood(counter, "Apple", "52", "100");
		addFood(counter, "Feast", "3183", "250");
		ListView list = counter.findViewById(R.id.listaMieiAlimenti);
		// Rows show name, kcal and grams as decimals.
		assertEquals("Apple 52.0kcal 100.0g", row(list, 0));
		assertEquals("Feast 3183.0kcal 250.0g", row(list, 1));

		// Ticking a food adds its kcal to the eaten total. The colour marks the level: light_sky
		// at 52, green_3 at exactly 3235 (52 + 3183), red_3 at 3245, above the need.
		tap(list, 0);
		assertEaten(counter, 52, R.color.light_sky);
		tap(list, 1);
		assertEaten(counter, 3235, R.color.green_3); // as much as needed
		assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.chbMangiato)).isChecked());
		addFood(counter, "Snack", "10", "20");
		tap(list, 2);
		assertEaten(counter, 3245, R.color.red_3);

		// A long press opens a list dialog whose first item deletes the row. The 10 kcal snack is
		// removed and the total returns to 3235.
		list.getChildAt(2).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete", menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu).clickOnItem(0);
		idle();
		assertAlert(R.string.elemento_eliminato);
		assertEquals(2, list.getAdapter().getCount());
		assertEaten(counter, 3235, R.color.green_3);

		// An empty or non-numeric kcal value is refused with dati_errati, and no row is added.
		addFood(counter, "Pear", "", "100");
		assertAlert(R.string.dati_errati);
		addFood(counter, "Pear", "many", "100");
		assertAlert(R.string.dati_errati);
		assertEquals(2, list.getAdapter().getCount());

		// A new counter reloads both foods and their ticks from storage, so the total is again
		// 3235.
		ContatoreCalorie again = start(ContatoreCalorie.class, null);
		ListView kept = again.findViewById(R.id.listaMieiAlimenti);
		assertEquals("Apple 52.0kcal 100.0g", row(kept, 0));
		assertEquals("Feast 3183.0kcal 250.0g", row(kept, 1));
		assertEaten(again, 3235, R.color.green_3);
	}

	@Test
	public void counterTakesFoodsFromTheCalorieListAndChangesItsTarget() {
		// The controller is kept so the counter can be stopped and restarted after the food list's
		// dialog. The added food shows up in the counter's list only after that.
		ActivityController<ContatoreCalorie> controller =
				Robolectric.buildActivity(ContatoreCalorie.class).setup();
		ContatoreCalorie counter = controller.get();
		idle();
		click(counter, R.id.btAlimentiBar);
		AlimentiNutriente calorieFoods = follow(counter, AlimentiNutriente.class);
		ListView foods = calorieFoods.findViewById(R.id.elencoAlimenti);
		// Calorie-list amounts are per 100 g, so 150 g of apple gives 52 x 1.5 = 78 kcal in the
		// counter.
		assertEquals("Apple 52kcal", row(foods, 0));
		tap(foods, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(); // nothing typed: nothing is added
		assertAlert(R.string.dati_errati);
		tap(foods, 0);
		// The dialog's view is the quantity field itself.
		AlertDialog quantity = ShadowAlertDialog.getLatestAlertDialog();
		((TextView) shadowOf(quantity).getView()).setText("150");
		quantity.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();

		controller.pause().stop().restart().resume(); // back to the counter (restart starts it)
		idle();
		ListView list = counter.findViewById(R.id.listaMieiAlimenti);
		assertEquals("Apple 78.0kcal 150.0g", row(list, 0));
		tap(list, 0);
		assertEaten(counter, 78, R.color.light_sky);

		// The counter's target button clears RicordaSceltaDieta and opens TargetDieta. The choice
		// made there saves Target and returns to ContatoreCalorie.
		prefs.edit().putBoolean("RicordaSceltaDieta", true).commit();
		click(counter, R.id.btTarget);
		TargetDieta choice = follow(counter, TargetDieta.class);
		assertFalse(prefs.getBoolean("RicordaSceltaDieta", true));
		click(choice, R.id.txtCostruisciMassa);
		assertEquals(2, prefs.getInt("Target", -1));
		next(choice, ContatoreCalorie.class);
	}

	@Test
	public void backLogoAndMenuOfEachScreen() {
		// Only the category and age extras are sent, enough for TargetCalorieDieta to open.
		Intent fromCalculator = new Intent(RuntimeEnvironment.getApplication(), TargetCalorieDieta.class)
				.putExtra("Categoria", "MASCHILE").putExtra("Eta", "6.000000");
		Activity[] screens = {start(TargetDieta.class, null), start(Dieta.class, null),
				start(DietaAlimenti.class, null), start(TargetCalorieDieta.class, fromCalculator),
				start(ContatoreCalorie.class, null)};
		// For each screen, the logo opens Home, the menu button shows a five-item popup whose info
		// item opens Info, and the back button finishes the screen.
		for (Activity screen : screens) {
			click(screen, R.id.logo);
			next(screen, Home.class);
			click(screen, R.id.btMenu);
			PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
			assertTrue(shadowOf(popup).isShowing());
			assertEquals(5, popup.getMenu().size());
			shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.info));
			next(screen, Info.class);
			click(screen, R.id.btIndietro);
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}

	// ---- helpers ----

	private static void idle() {
		// Runs every task queued on the main looper, so posted work and dialog callbacks finish
		// before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume, and the looper is then
		// idled.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The activity that `from` started last, which must be a `type`. */
	private static Intent next(Activity from, Class<?> type) {
		// getNextStartedActivity removes the intent it returns, so each start can be checked only
		// once, and calls must follow the order of the starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static <T extends Activity> T follow(Activity from, Class<T> type) {
		// The activity is started from the intent that was actually sent, so it sees those extras.
		return start(type, next(from, type));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Texts of a list row as its adapter shows them. */
	private static String row(ListView list, int position) {
		// Builds a fresh row view from the adapter. Only visible TextViews that are not CheckBoxes
		// count, since CheckBox is itself a TextView, and their texts are joined with single
		// spaces.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++) {
			View cell = row.getChildAt(i);
			if (cell instanceof TextView && !(cell instanceof CheckBox)
					&& cell.getVisibility() == View.VISIBLE) {
				texts.append(texts.length() > 0 ? " " : "").append(((TextView) cell).getText());
			}
		}
		return texts.toString();
	}

	private static void tap(ListView list, int position) {
		// getChildAt returns an on-screen child, so the position must be among the rows already
		// laid out.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle();
	}

	/** Dieta's table, name -> "dose | limit | reference". */
	private static Map<String, String> table(Dieta dieta) {
		GridView grid = dieta.findViewById(R.id.tabellaDieta);
		Map<String, String> rows = new HashMap<>();
		// Each row is rebuilt from the adapter. If a name repeats, the last row wins.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			rows.put(((TextView) row.findViewById(R.id.colNome)).getText().toString(),
					((TextView) row.findViewById(R.id.colDose)).getText() + " | "
							+ ((TextView) row.findViewById(R.id.colLimite)).getText() + " | "
							+ ((TextView) row.findViewById(R.id.colRiferimento)).getText());
		}
		return rows;
	}

	/** Taps the nutrient's row and then a button of its dialog; returns what that started. */
	private static Intent dialogButton(Dieta dieta, String nutrient, int button, Class<?> type) {
		GridView grid = dieta.findViewById(R.id.tabellaDieta);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			// The name must match the shown text exactly. The dialog read next must carry
			// menu_tabella_testo as its message.
			if (((TextView) row.findViewById(R.id.colNome)).getText().toString().equals(nutrient)) {
				grid.performItemClick(row, i, grid.getItemIdAtPosition(i));
				break;
			}
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(dieta.getString(R.string.menu_tabella_testo), shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		idle();
		// A null type means the caller checks an alert rather than a started activity.
		return type == null ? null : next(dieta, type);
	}

	private static void assertCalorieExtras(Intent intent, int target) {
		assertEquals("MASCHILE", intent.getStringExtra("Categoria"));
		assertEquals("6.000000", intent.getStringExtra("Eta"));
		// A delta of 0 means the weight must be exactly 80.0.
		assertEquals(80.0, intent.getDoubleExtra("Peso", 0), 0);
		assertEquals(2, intent.getIntExtra("GradoAttivitaFisica", 0));
		assertEquals(target, intent.getIntExtra("Target", -1));
	}

	private static void assertAlert(int title) {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Checks only the title of the latest dialog against the string resource.
		assertEquals(RuntimeEnvironment.getApplication().getString(title), shadowOf(alert).getTitle().toString());
	}

	private static void addFood(ContatoreCalorie counter, String name, String kcal, String grams) {
		click(counter, R.id.btAggiungi);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The add dialog's name, kcal and grams fields sit at children 1, 3 and 5, with other
		// views between them. The negative button confirms.
		ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
		((TextView) fields.getChildAt(1)).setText(name);
		((TextView) fields.getChildAt(3)).setText(kcal);
		((TextView) fields.getChildAt(5)).setText(grams);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
	}

	private static void assertEaten(ContatoreCalorie counter, int kcal, int color) {
		TextView eaten = counter.findViewById(R.id.txtCalorieAssunte);
		assertEquals("Calories eaten: " + kcal, eaten.getText().toString());
		// The text colour is compared with the resolved colour resource.
		assertEquals(counter.getResources().getColor(color), eaten.getCurrentTextColor());
	}
}
