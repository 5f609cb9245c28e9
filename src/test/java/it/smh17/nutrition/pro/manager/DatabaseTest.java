/*
 * Robolectric tests that read the bundled nutrient, summary and food-list databases through
 * NutrientAdapter, NutrientSummaryAdapter and FoodAdapter. Each query uses a fresh adapter, with
 * createDatabase() called before open(). Most tests loop over LOCALES and call use() to switch the
 * JVM default locale, since the expected names, sorting and search results follow it. The copy
 * test opens the files under the app's database path with SQLiteDatabase, changes their rows and
 * user_version, and checks when createDatabase() copies the asset again.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.smh17.nutrition.pro.manager.database.FoodAdapter;
import it.smh17.nutrition.pro.manager.database.NutrientAdapter;
import it.smh17.nutrition.pro.manager.database.NutrientSummaryAdapter;
import it.smh17.nutrition.pro.manager.entita.Alimento;
import it.smh17.nutrition.pro.manager.entita.DBAlimentiNutriente;
import it.smh17.nutrition.pro.manager.entita.Nutriente;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The shipped SQLite assets read through the database adapters as the screens use them (a new
 * adapter, createDatabase(), open(), one query), with the default locale (EN) and the Italian one.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	/**
	 * use() treats only ITALY as Italian, so each loop checks the English names first and then the
	 * Italian ones.
	 */
	private static final Locale[] LOCALES = { Locale.US, Locale.ITALY };

	/**
	 * Its database path is where createDatabase() puts the copies that version() and emptyCopy()
	 * open directly.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void restoreLocale() {
		// The default locale is process-wide and use() changes it, so it is reset after every
		// test, including a failed one.
		Locale.setDefault(Locale.US);
	}

	@Test
	public void nutrientsOfAProfileByCategoryAndName() {
		for (Locale locale : LOCALES) {
			// `it` is true only for Locale.ITALY and picks the expected name in each language.
			boolean it = use(locale);
			String iron = it ? "Ferro" : "Iron";
			// Usage FEMMINILE, age code 6.000000, and TUTTI for both filters give the full list:
			// 40 rows whose names are distinct and already sorted.
			Nutriente[] all = nutrients().getNutrients("FEMMINILE", "6.000000", "TUTTI", "TUTTI");
			List<String> names = names(all);
			assertEquals(40, all.length);
			assertEquals(40, new HashSet<String>(names).size());
			assertSorted(names);
			assertTrue(names.contains(iron));

			// The VITAMINE filter keeps only vitamin rows. ALTRI is checked as the rows that are
			// neither vitamins nor minerals.
			Nutriente[] vitamins = nutrients().getNutrients("FEMMINILE", "6.000000", "VITAMINE", "TUTTI");
			assertEquals(14, vitamins.length);
			for (Nutriente n : vitamins)
				assertEquals("VITAMINE", n.getType());
			Nutriente[] others = nutrients().getNutrients("FEMMINILE", "6.000000", "ALTRI", "TUTTI");
			assertEquals(8, others.length);
			for (Nutriente n : others) {
				assertNotEquals("VITAMINE", n.getType());
				assertNotEquals("MINERALI", n.getType());
			}

			// The lower-cased name still finds the one capitalised row. After that the category
			// filter decides: iron is found under MINERALI but not under VITAMINE or ALTRI, while
			// water is in ALTRI.
			Nutriente[] found = nutrients().getNutrientsByName("FEMMINILE", "6.000000", "TUTTI",
					iron.toLowerCase(), "TUTTI");
			assertEquals(1, found.length);
			assertEquals(iron, found[0].getName());
			assertEquals(1, nutrients().getNutrientsByName("FEMMINILE", "6.000000", "MINERALI", iron, "TUTTI").length);
			assertEquals(0, nutrients().getNutrientsByName("FEMMINILE", "6.000000", "VITAMINE", iron, "TUTTI").length);
			assertEquals(0, nutrients().getNutrientsByName("FEMMINILE", "6.000000", "ALTRI", iron, "TUTTI").length);
			assertEquals(1, nutrients().getNutrientsByName("FEMMINILE", "6.000000", "ALTRI",
					it ? "Acqua" : "Water", "TUTTI").length);

			// Dieta's table: no energy row; the values its view binder recalculates
			Map<String, String> list = dietaList("FEMMINILE", "6.000000");
			// One row fewer than the 40 that getNutrients returns, and the energy row is not among
			// them. A repeated Nome would collapse in the map, so the size also checks that names
			// are unique.
			assertEquals(39, list.size());
			assertFalse(list.containsKey(it ? "Apporto Energetico" : "Energy Intake"));
			// Quantita is text with its unit: 18 mg of iron and 0.8 g of protein for this profile.
			assertEquals("18 mg", list.get(iron));
			assertEquals("0.8 g", list.get(it ? "Proteine" : "Protein"));
		}
	}

	@Test
	public void everyProfilePairFindsOneRowPerNutrient() {
		String[] uses = { "INFANZIA", "MASCHILE", "FEMMINILE", "GRAVIDANZA", "ALLATTAMENTO" };
		for (Locale locale : LOCALES) {
			boolean it = use(locale);
			for (String usage : uses) {
				// Ages 0 to 3 are used for INFANZIA and 4 to 9 for every other usage, so each pair
				// the loop builds is checked in both locales.
				int first = usage.equals("INFANZIA") ? 0 : 4;
				for (int age = first; age <= (first == 0 ? 3 : 9); age++) {
					// Age codes are stored as text with six decimals, so 4 becomes "4.000000".
					String eta = age + ".000000";
					// Used as the assertion message so a failure names the locale, usage and age.
					String pair = locale + " " + usage + " " + eta;
					Nutriente[] all = nutrients().getNutrients(usage, eta, "TUTTI", "TUTTI");
					assertEquals(pair, 40, all.length);
					assertEquals(pair, 40, new HashSet<String>(names(all)).size());
					// NutrientiViewBinder parses protein as "<g per kg> g" and iron as "<n> mg"
					Map<String, String> list = dietaList(usage, eta);
					assertEquals(pair, 39, list.size());
					// The parsed value is discarded. parseDouble throws, and so fails the test, if
					// the text left after removing the unit is not a number.
					Double.parseDouble(list.get(it ? "Proteine" : "Protein").replace(" g", "").trim());
					Double.parseDouble(list.get(it ? "Ferro" : "Iron").replace(" mg", "").trim());
				}
			}
		}
	}

	@Test
	public void summaryByTypeAndName() {
		for (Locale locale : LOCALES) {
			boolean it = use(locale);
			// TUTTI gives 35 summary rows, sorted by their name in the current language.
			DBAlimentiNutriente[] all = summary().getSummaryByType("TUTTI");
			assertEquals(35, all.length);
			assertSorted(names(all, it));
			DBAlimentiNutriente[] vitamins = summary().getSummaryByType("VITAMINE");
			assertEquals(14, vitamins.length);
			assertSorted(names(vitamins, it));
			for (DBAlimentiNutriente n : vitamins)
				assertEquals("VITAMINE", n.getCategory());
			assertEquals(13, summary().getSummaryByType("MINERALI").length);
			DBAlimentiNutriente[] others = summary().getSummaryByType("ALTRI");
			assertEquals(8, others.length);
			assertSorted(names(others, it));
			for (DBAlimentiNutriente n : others) {
				assertNotEquals("VITAMINE", n.getCategory());
				assertNotEquals("MINERALI", n.getCategory());
			}

			// the name search filters on this language's name and sorts by the other one
			DBAlimentiNutriente[] found = summary().getSummaryByName(it ? "vitamina" : "vitamin");
			// Seven rows match. Their order follows the other language's name, hence names(found,
			// !it).
			assertEquals(7, found.length);
			assertSorted(names(found, !it));
			for (String name : names(found, it))
				assertTrue(name, name.startsWith(it ? "Vitamina " : "Vitamin "));
			found = summary().getSummaryByName(it ? "ferro" : "iron");
			assertEquals(1, found.length);
			// getDatabaseName is the key of the nutrient's food-list database.
			assertEquals("fontiFerro", found[0].getDatabaseName());
			// A name that matches nothing gives an empty array.
			assertEquals(0, summary().getSummaryByName("xyz").length);
		}
	}

	@Test
	public void everyFoodListNamedByTheCodeOpens() {
		// Both screens are created directly only to call their name-to-key mappings, which must
		// agree for every nutrient.
		Dieta dieta = new Dieta();
		DettagliNutriente details = new DettagliNutriente();
		for (Locale locale : LOCALES) {
			use(locale);
			Set<String> listed = new TreeSet<String>();
			for (DBAlimentiNutriente n : summary().getSummaryByType("TUTTI"))
				listed.add(n.getDatabaseName());
			Set<String> keys = new TreeSet<String>();
			for (String name : names(nutrients().getNutrients("FEMMINILE", "6.000000", "TUTTI", "TUTTI"))) {
				String key = dieta.nutrientSourceKey(name);
				assertEquals(name, key, details.mapNutrientToSource(name));
				// An empty key means the nutrient has no food list, so it is left out of the set.
				if (!key.equals(""))
					keys.add(key);
			}
			// The keys mapped from nutrient names must equal exactly the database names the
			// summary lists. TreeSet makes the comparison ignore order.
			assertEquals(listed, keys);
			assertTrue(keys.contains("fontiCalorie"));
			for (String key : keys) {
				// createDatabase() must copy the asset before version() can open the file. Every
				// shipped list carries user_version 9.
				FoodAdapter adapter = new FoodAdapter(context, key).createDatabase();
				assertEquals(key, 9, version(key));
				Alimento[] foods = adapter.open().getAllFoods();
				// Each list has at least four foods, both names and a unit are non-empty, and the
				// amount parses as a number.
				assertTrue(key, foods.length >= 4);
				for (Alimento a : foods) {
					assertFalse(key, a.getItalianName().isEmpty() || a.getEnglishName().isEmpty()
							|| a.getUnit().isEmpty());
					Double.parseDouble(a.getAmount());
				}
			}
		}
	}

	@Test
	public void foodSearchUsesTheNameOfTheLanguage() {
		use(Locale.US);
		// fontiCalorie holds ten foods. With US the search matches only the English name, so
		// "riso" finds nothing; with ITALY it matches only the Italian name.
		assertEquals(10, foods("fontiCalorie").getAllFoods().length);
		Alimento[] found = foods("fontiCalorie").getFoodsByName("rice");
		assertEquals(1, found.length);
		assertEquals("White rice, raw", found[0].getEnglishName());
		assertEquals("365", found[0].getAmount());
		assertEquals("kcal", found[0].getUnit());
		assertEquals(0, foods("fontiCalorie").getFoodsByName("riso").length);

		use(Locale.ITALY);
		found = foods("fontiCalorie").getFoodsByName("riso");
		assertEquals(1, found.length);
		assertEquals("Riso bianco crudo", found[0].getItalianName());
		assertEquals(0, foods("fontiCalorie").getFoodsByName("rice").length);
	}

	@Test
	public void copyOnDiskIsReplacedOnlyWhenItsVersionDiffers() {
		// the copies as shipped, before open() lets the framework stamp its own version
		new NutrientAdapter(context).createDatabase();
		new NutrientSummaryAdapter(context).createDatabase();
		FoodAdapter ferro = new FoodAdapter(context, "fontiFerro").createDatabase();
		// All three kinds of copy ship with user_version 9.
		for (String name : new String[] { "NutriInfo", "AlimentiDBName", "fontiFerro" })
			assertEquals(name, 9, version(name));
		// fontiFerro holds 5 foods as shipped.
		assertEquals(5, ferro.open().getAllFoods().length);
		File copy = context.getDatabasePath("fontiFerro");

		// The copy is emptied but keeps version 9, and foods() then shows 0 rows, so
		// createDatabase() left it in place. Stamping 8 instead makes the versions differ, so the
		// asset is copied again and the 5 foods are back.
		emptyCopy(copy, 9);
		assertEquals(0, foods("fontiFerro").getAllFoods().length);
		emptyCopy(copy, 8);
		assertEquals(5, foods("fontiFerro").getAllFoods().length);

		// a list with no asset stops with the adapters' error
		try {
			// No asset exists under this name, so createDatabase() throws an Error with the
			// message UnableToCreateDatabase.
			new FoodAdapter(context, "fontiNessuna").createDatabase();
			fail();
		} catch (Error e) {
			assertEquals("UnableToCreateDatabase", e.getMessage());
		}
	}

	/**
	 * Sets the default locale that the adapters read, and returns true only for ITALY.
	 */
	private boolean use(Locale locale) {
		Locale.setDefault(locale);
		return locale.equals(Locale.ITALY);
	}

	/**
	 * A new adapter on each call, prepared with createDatabase() before open(), as the screens do
	 * it.
	 */
	private NutrientAdapter nutrients() {
		return new NutrientAdapter(context).createDatabase().open();
	}

	private NutrientSummaryAdapter summary() {
		return new NutrientSummaryAdapter(context).createDatabase().open();
	}

	private FoodAdapter foods(String name) {
		return new FoodAdapter(context, name).createDatabase().open();
	}

	/**
	 * Name to Quantita of the rows of Dieta's list query (Tipo and Riferimento "TUTTI" as Dieta).
	 */
	private Map<String, String> dietaList(String usage, String age) {
		Map<String, String> rows = new HashMap<String, String>();
		// The cursor is walked from first row to after-last and closed before returning. A
		// repeated Nome overwrites the earlier row.
		Cursor c = nutrients().queryNutrientList(usage, age, "TUTTI", "TUTTI");
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			rows.put(c.getString(c.getColumnIndex("Nome")), c.getString(c.getColumnIndex("Quantita")));
		c.close();
		return rows;
	}

	/**
	 * user_version of the copy on disk.
	 */
	private int version(String name) {
		// The file is opened read-only, so reading user_version cannot change it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		int version = db.getVersion();
		db.close();
		return version;
	}

	private static void emptyCopy(File copy, int version) {
		// Clears every row of alimenti and stamps the given user_version, so the next
		// createDatabase() meets a copy whose contents and version are both known.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("DELETE FROM alimenti");
		db.setVersion(version);
		db.close();
	}

	private static List<String> names(Nutriente[] list) {
		List<String> names = new ArrayList<String>();
		for (Nutriente n : list)
			names.add(n.getName());
		return names;
	}

	private static List<String> names(DBAlimentiNutriente[] list, boolean italian) {
		List<String> names = new ArrayList<String>();
		for (DBAlimentiNutriente n : list)
			names.add(italian ? n.getItalianName() : n.getEnglishName());
		return names;
	}

	private static void assertSorted(List<String> names) {
		List<String> sorted = new ArrayList<String>(names);
		// Sorting uses String natural order, which is case-sensitive, so the list must already be
		// in exactly that order.
		Collections.sort(sorted);
		assertEquals(sorted, names);
	}
}
