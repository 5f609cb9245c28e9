/*
 * Robolectric tests that drive the calculator screens through their widgets. Each step builds an
 * activity with setup, types into the height and weight boxes, and selects spinner items by their
 * visible label. It then presses Avanti and follows the intent that was started into a newly built
 * activity of the expected class. The result screen's texts, drawables, dialogs, menu and buttons
 * are then asserted. The helpers share one rule: next consumes the shadow's queue of started
 * intents, so each check sees only the intent from the latest action.
 */
package it.smh17.nutrition.pro.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three calculators of Strumenti (BMI, calorie needs, metabolism), used as a new user would.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	@Test
	public void bmiFromStrumentiShowsResultSharesItAndReopensTheForm() {
		CalcoloBMI form = fromTools(R.id.btBmi, R.id.txtBmi, CalcoloBMI.class);
		// Arguments are height, then weight, then spinner labels; a label that matches no item is
		// ignored.
		BMI result = calculate(form, BMI.class, "180", "81", "Male", "19 - 30", "Metric");
		assertEquals("24.22", text(result, R.id.txtBMI));
		assertEquals(result.getString(R.string.normale), text(result, R.id.txtStatoBMI));
		assertImage(result, R.id.barraBmi, R.drawable.bmi_bar_normal);
		assertImage(result, R.id.sagomaCorpo, R.drawable.bmi_normale_m);

		// The menu button opens a PopupMenu, read back through ShadowPopupMenu. Its share item
		// must put both the BMI value and the category into the shared text.
		result.findViewById(R.id.btMenu).performClick();
		Intent send = share(click(result, ShadowPopupMenu.getLatestPopupMenu(), R.id.condividiRisultato));
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains("24.22") && shared.contains(result.getString(R.string.normale)));

		result.findViewById(R.id.btAvanti).performClick();
		assertEquals(CalcoloBMI.class.getName(), next(result).getComponent().getClassName());
	}

	@Test
	public void bmiUnitsCategoriesAndInvalidData() {
		// With Imperial the same two boxes hold the imperial height and weight values, still in
		// height-then-weight order.
		BMI female = calculate(open(CalcoloBMI.class), BMI.class, "65", "160", "Female", "Imperial");
		assertEquals("26.94", text(female, R.id.txtBMI));
		assertEquals(female.getString(R.string.grassa), text(female, R.id.txtStatoBMI));
		assertImage(female, R.id.barraBmi, R.drawable.bmi_bar_fat);
		assertImage(female, R.id.sagomaCorpo, R.drawable.bmi_sovrappeso_f);

		BMI under = calculate(open(CalcoloBMI.class), BMI.class, "170", "50", "Male", "Metric");
		assertEquals(under.getString(R.string.sottopeso), text(under, R.id.txtStatoBMI));
		assertImage(under, R.id.sagomaCorpo, R.drawable.bmi_sottopeso_m);
		BMI obese = calculate(open(CalcoloBMI.class), BMI.class, "170", "95", "Male", "Metric");
		assertEquals(obese.getString(R.string.obeso), text(obese, R.id.txtStatoBMI));
		assertImage(obese, R.id.barraBmi, R.drawable.bmi_bar_obese);

		// Non-numeric height must leave the form open with the dati_errati dialog.
		assertInvalid(open(CalcoloBMI.class), "abc", "81");
	}

	@Test
	public void calorieNeedsFromStrumentiForEachGoal() {
		CalcoloCalorie form = fromTools(R.id.btEnergia, R.id.txtEnergia, CalcoloCalorie.class);
		TargetCalorieDieta goals = calculate(form, TargetCalorieDieta.class,
				"180", "80", "Male", "19 - 30", "Moderate", "Metric");
		ApportoCalorico normal = goal(goals, R.id.btDietaNormale, R.id.txtDietaNormale, 0);
		// 1,903 × 1.7 ≈ 3235 and 1,903 × 1.78 ≈ 3387, so the normal range is basal rate times each
		// LAF bound. The loss goal is the same range minus 600 and the gain goal plus 500; all
		// three are 152 wide.
		assertEquals(range(normal, 3235, 3387), text(normal, R.id.txtCalorie));
		String mbLaf = text(normal, R.id.txtLafMb);
		// The expected strings show thousands grouped with a comma and trailing zeros dropped
		// (1.70 shows as 1.7).
		assertTrue(mbLaf, mbLaf.startsWith(normal.getString(R.string.mb) + ": 1,903 ")
				&& mbLaf.endsWith(": " + normal.getString(R.string.da) + " 1.7 " + normal.getString(R.string.a) + " 1.78"));
		ApportoCalorico loss = goal(goals, R.id.btPerditaPeso, R.id.txtPerditaPeso, 1);
		assertEquals(range(loss, 2635, 2787), text(loss, R.id.txtCalorie));
		ApportoCalorico gain = goal(goals, R.id.btCostruisciMassa, R.id.txtCostruisciMassa, 2);
		assertEquals(range(gain, 3735, 3887), text(gain, R.id.txtCalorie));
	}

	@Test
	public void calorieNeedsCategoriesChildAndInvalidData() {
		TargetCalorieDieta child = calculate(open(CalcoloCalorie.class), TargetCalorieDieta.class,
				"90", "13", "Male", "1 - 3", "Metric");
		ApportoCalorico needs = goal(child, R.id.btDietaNormale, R.id.txtDietaNormale, 0);
		// Both ends are equal because no LAF range is defined for this age band.
		assertEquals(range(needs, 1046, 1046), text(needs, R.id.txtCalorie));
		assertEquals(needs.getString(R.string.laf) + " " + needs.getString(R.string.non_definito_per_eta),
				text(needs, R.id.txtLafMb));

		assertCategory("FEMMINILE", 0);
		// pregnancy takes the female basal rate: 14.7 x 60 + 496
		ApportoCalorico pregnant = goal(assertCategory("GRAVIDANZA", R.id.chGravidanza), R.id.btDietaNormale,
				R.id.txtDietaNormale, 0);
		assertTrue(text(pregnant, R.id.txtLafMb).startsWith(pregnant.getString(R.string.mb) + ": 1,378 "));
		assertCategory("ALLATTAMENTO", R.id.chAllattamento);
		CalcoloCalorie imperial = open(CalcoloCalorie.class);
		// Only the unit label is set; 176.37 lb × 0.4536 ≈ 80.0, so the Peso extra passed on must
		// already be in kilograms.
		TargetCalorieDieta pounds = calculate(imperial, TargetCalorieDieta.class, "70", "176.37", "Imperial");
		assertEquals(80.0, pounds.getIntent().getDoubleExtra("Peso", 0), 0.01);

		CalcoloCalorie male = open(CalcoloCalorie.class);
		((CheckBox) male.findViewById(R.id.chGravidanza)).setChecked(true);
		assertInvalid(male, "180", "80", "Male", "19 - 30");
		assertInvalid(open(CalcoloCalorie.class), "180", "x");
		CalcoloCalorie empty = open(CalcoloCalorie.class);
		// An empty weight gives the dati_incompleti title instead of dati_errati, and no activity
		// starts.
		fill(empty, "180", "");
		empty.findViewById(R.id.btAvanti).performClick();
		assertNull(next(empty));
		assertEquals(empty.getString(R.string.dati_incompleti),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void metabolismFromStrumenti() {
		CalcoloMetabolismo form = fromTools(R.id.btMetabolismo, R.id.txtMetabolismo, CalcoloMetabolismo.class);
		Metabolismo male = calculate(form, Metabolismo.class, "180", "80", "Male", "19 - 30", "Moderate", "Metric");
		assertEquals(male.getString(R.string.mb) + ": 1,903", text(male, R.id.txtMb));
		assertEquals(laf(male, "1.7", "1.78"), text(male, R.id.txtLaf));

		Metabolismo female = calculate(open(CalcoloMetabolismo.class), Metabolismo.class,
				"165", "60", "Female", "31 - 50", "Light");
		assertEquals(female.getString(R.string.mb) + ": 1,351", text(female, R.id.txtMb));
		assertEquals(laf(female, "1.42", "1.56"), text(female, R.id.txtLaf));

		// "4 - 8" is the age code 3, the last one without a PAL
		Metabolismo child = calculate(open(CalcoloMetabolismo.class), Metabolismo.class, "120", "25", "4 - 8");
		assertEquals(child.getString(R.string.laf) + " " + child.getString(R.string.non_definito_per_eta),
				text(child, R.id.txtLaf));
		assertInvalid(open(CalcoloMetabolismo.class), "180", "x");
	}

	@Test
	public void formsAndResultsBackHomeAndMenu() {
		// These intents carry extras by hand so the result screens open without their forms. Age
		// code 6.000000 lies past the first four codes, so a LAF is computed.
		Intent bmi = new Intent().putExtra("Sesso", "Male").putExtra("Eta", "6.000000")
				.putExtra("Altezza", 180.0).putExtra("Peso", 81.0);
		Intent needs = new Intent().putExtra("Eta", "6.000000").putExtra("Categoria", "MASCHILE")
				.putExtra("Peso", 80.0).putExtra("GradoAttivitaFisica", 2);
		Intent metabolism = new Intent().putExtra("Eta", "6.000000").putExtra("Sesso", "Male")
				.putExtra("Peso", 80.0).putExtra("GradoAttivitaFisica", 2);
		assertButtons(open(CalcoloBMI.class));
		assertButtons(Robolectric.buildActivity(BMI.class, bmi).setup().get());
		assertButtons(open(CalcoloCalorie.class));
		assertButtons(Robolectric.buildActivity(TargetCalorieDieta.class, needs).setup().get());
		assertButtons(Robolectric.buildActivity(ApportoCalorico.class, needs).setup().get());
		assertButtons(open(CalcoloMetabolismo.class));
		assertButtons(Robolectric.buildActivity(Metabolismo.class, metabolism).setup().get());
	}

	/** Both the button and its label in Strumenti open the calculator; returns the one the button opened. */
	private static <T extends Activity> T fromTools(int button, int label, Class<T> type) {
		Strumenti tools = open(Strumenti.class);
		// The label's intent is consumed here, so follow below sees only the intent started by the
		// button.
		tools.findViewById(label).performClick();
		assertEquals(type.getName(), next(tools).getComponent().getClassName());
		tools.findViewById(button).performClick();
		return follow(tools, type);
	}

	/** Fills a form (height, weight, then the spinner labels to choose) and presses Avanti. */
	private static <T extends Activity> T calculate(Activity form, Class<T> type, String height, String weight,
			String... labels) {
		fill(form, height, weight, labels);
		form.findViewById(R.id.btAvanti).performClick();
		return follow(form, type);
	}

	private static void fill(Activity form, String height, String weight, String... labels) {
		((EditText) form.findViewById(R.id.boxAltezza)).setText(height);
		((EditText) form.findViewById(R.id.boxPeso)).setText(weight);
		// Each label is tried against every known spinner id. Ids missing from the form give null
		// and are skipped, and a label found in several spinners selects in all of them.
		for (String label : labels) {
			for (int id : new int[] { R.id.spSesso, R.id.spEta, R.id.spLaf, R.id.spTipoUnita }) {
				Spinner spinner = (Spinner) form.findViewById(id);
				Adapter items = spinner == null ? null : spinner.getAdapter();
				for (int i = 0; items != null && i < items.getCount(); i++) {
					if (items.getItem(i).toString().equals(label)) spinner.setSelection(i);
				}
			}
		}
		// Running the main looper lets the selection callbacks fire before Avanti is pressed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertInvalid(Activity form, String height, String weight, String... labels) {
		fill(form, height, weight, labels);
		form.findViewById(R.id.btAvanti).performClick();
		assertNull(next(form));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(form.getString(R.string.dati_errati), shadowOf(alert).getTitle().toString());
		// Dismissing the dialog here keeps the next getLatestAlertDialog from returning a stale
		// one.
		alert.dismiss();
	}

	/** A woman of 19 - 30, 60 kg, with the given box ticked (0: none) gets this category. */
	private static TargetCalorieDieta assertCategory(String category, int box) {
		CalcoloCalorie form = open(CalcoloCalorie.class);
		// Resource ids are never 0, so 0 can mean that no box is ticked.
		if (box != 0) ((CheckBox) form.findViewById(box)).setChecked(true);
		TargetCalorieDieta goals = calculate(form, TargetCalorieDieta.class, "165", "60", "Female", "19 - 30");
		assertEquals(category, goals.getIntent().getStringExtra("Categoria"));
		return goals;
	}

	/** The goal's label and button start the same goal; returns the calorie needs screen. */
	private static ApportoCalorico goal(TargetCalorieDieta goals, int button, int label, int target) {
		goals.findViewById(label).performClick();
		// -1 is the default, so a missing Target extra fails against every goal code 0–2.
		assertEquals(target, next(goals).getIntExtra("Target", -1));
		goals.findViewById(button).performClick();
		ApportoCalorico needs = follow(goals, ApportoCalorico.class);
		// The calorie needs screen opens with an alert dialog, closed here before its texts are
		// read.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		return needs;
	}

	/** Logo opens Home, every menu item starts its screen or the share chooser, Back closes. */
	private static void assertButtons(Activity screen) {
		screen.findViewById(R.id.logo).performClick();
		assertEquals(Home.class.getName(), next(screen).getComponent().getClassName());
		screen.findViewById(R.id.btMenu).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		Menu menu = popup.getMenu();
		// Exactly five items, whether the last one is condividiApp or condividiRisultato on result
		// screens.
		assertEquals(5, menu.size());
		for (int i = 0; i < menu.size(); i++) {
			int id = menu.getItem(i).getItemId();
			Intent started = click(screen, popup, id);
			if (id == R.id.condividiApp || id == R.id.condividiRisultato) {
				share(started);
			} else {
				// Any id other than the first three maps to Info, so an unexpected item fails the
				// class assertion.
				Class<?> target = id == R.id.profili ? Profili.class : id == R.id.strumenti ? Strumenti.class
						: id == R.id.guida ? Guida.class : Info.class;
				assertEquals(screen + " " + menu.getItem(i).getTitle(), target.getName(),
						started.getComponent().getClassName());
			}
		}
		screen.findViewById(R.id.btIndietro).performClick();
		assertTrue(screen.isFinishing());
	}

	private static Intent click(Activity screen, PopupMenu popup, int id) {
		MenuItem item = popup.getMenu().findItem(id);
		// Calls the popup's item listener directly instead of clicking the view; the listener must
		// report the item as handled.
		assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item));
		return next(screen);
	}

	private static Intent share(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	private static String range(Activity screen, int from, int to) {
		// Example: from 3235 to 3387 becomes "<da> 3235 <a> 3387 kcal".
		return screen.getString(R.string.da) + " " + from + " " + screen.getString(R.string.a) + " " + to + " kcal";
	}

	private static String laf(Activity screen, String from, String to) {
		return screen.getString(R.string.laf) + ": " + screen.getString(R.string.da) + " " + from + " "
				+ screen.getString(R.string.a) + " " + to;
	}

	private static void assertImage(Activity screen, int view, int drawable) {
		ImageView image = (ImageView) screen.findViewById(view);
		// Compares the resource id the drawable was created from, not the image pixels.
		assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	private static <T extends Activity> T open(Class<T> type) {
		// setup runs the create, start, resume and visible steps, so onCreate and onResume have
		// both run.
		return Robolectric.buildActivity(type).setup().get();
	}

	private static Intent next(Activity screen) {
		// Removes and returns the oldest started intent, or null when none is queued.
		return shadowOf(screen).getNextStartedActivity();
	}

	private static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = next(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The target is built with the very intent that was started, so its extras reach the next
		// screen unchanged.
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
