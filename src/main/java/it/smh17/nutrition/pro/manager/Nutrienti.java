/*
 * Shows a list of nutrients from a local database for the use and age given in the launching
 * Intent, filtered by a category (vitamins, minerals, others or all) and a level, with section
 * headers taken from each nutrient's type. onCreate reads the Intent extras, sets category and
 * level to "TUTTI" and picks IT or EN from the device locale; onStart then starts a
 * NutrientiLoadTask. Menu choices change the static category and start a new task. A typed search
 * is turned into one canonical nutrient name by searchNutrients and looked up by name, while an
 * empty query reloads everything. Each query result is stored in the static nutrients array, which
 * showAdapter turns into parallel name and category arrays for the ListView.
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.database.NutrientAdapter;
import it.smh17.nutrition.pro.manager.entita.Nutriente;
import it.smh17.nutrition.pro.manager.utility.AlertDialogs;

import java.util.Locale;

/**
 * The lint suppression covers the whole class; onCreate itself checks Build.VERSION.SDK_INT before
 * choosing the menu button listener.
 */
@SuppressLint ("NewApi")
public class Nutrienti extends Activity {

	// Package-private, like the view fields below, so helper classes in the same package that are
	// given this activity can reach it.
	ProgressDialog progressDialog; // per creare la animazione di caricamento

	// GRAFICA
	// Pulsanti
	ImageButton logoButton, backButton, resetButton, menuButton, searchButton; // establish my
																				// variable name
																				// establish my NEW
																				// buttons in my
																				// layout
	ListView nutrientList;
	// List adapter class from the adapter package, distinct from the database-package
	// NutrientAdapter used as a local in searchNutrients and loadAllNutrients; a new one is built
	// on every showAdapter call.
	it.smh17.nutrition.pro.manager.adapter.NutrientAdapter adapter; // adapter
	// Parametri
	static String use, age;
	// These query parameters are static, so every instance of this activity shares them and they
	// keep their values after it is destroyed. onCreate resets category, but searchLabel keeps the
	// last recognised label until the next search clears it.
	static String category, searchQuery, nutrientName, searchLabel; // category=categoria dei
																	// nutrienti mostrati,
																	// nutrientName=nome del
																	// nutriente ricevuto,
																	// searchLabel=nome del
																	// nutriente cercato
	static String level; // level=per scegliere il livello degli alimenti in cui si cercano i
							// nutrienti
	static Nutriente[] nutrients; // lista dei nutrienti da caricare
	// Info utente
	static String language;
	// Read from the "SelettoreAvvio" extra in onCreate, and 0 when that extra is absent.
	static int launchSelector; // selettore per capire da quale activity è stato aperto l'elenco
								// nutrienti
	
	View.OnClickListener logoListener = new NutrientiHomeClickListener(this);
	// All listeners are built during field initialisation, before onCreate has bound any view, and
	// each is handed this activity; onCreate later attaches them to the buttons.
	View.OnClickListener backListener = new NutrientiExitClickListener(this);
	View.OnClickListener resetListener = new NutrientiResetClickListener(this);
	View.OnClickListener searchListener = new NutrientiSearchDialogClickListener(this);
	View.OnClickListener menuListener = new NutrientiMenuClickListener(this);
	// Attached only on devices below Honeycomb; menuListener serves newer devices, as chosen in
	// onCreate.
	View.OnClickListener oldMenuListener = new NutrientiOptionsMenuClickListener(this);
	
	/***************
	 * ELENCO NUTRIENTI
	 ********/

	public void showAdapter() {
		// The name and category arrays are parallel to nutrients: index i of each describes
		// nutrients[i]. nutrients must be non-null here, or namesOf throws.
		adapter = new it.smh17.nutrition.pro.manager.adapter.NutrientAdapter(this, namesOf(nutrients), categoriesOf(nutrients));
		nutrientList.setAdapter(adapter);
		// Rows do not take focus, so taps go to the ListView's item click listener rather than to
		// focusable child views.
		nutrientList.setItemsCanFocus(false);
		// A fresh item click listener, given this activity, is attached along with each new
		// adapter.
		nutrientList.setOnItemClickListener(new NutrientiItemClickListener(this));
	} // fine showAdapter


	/*********
	 * RICERCA NUTRIENTI
	 *************************/
	public void searchNutrients(String text) {
		// Maps the query text to one canonical nutrient label and queries by that name, or loads
		// everything when the text is empty. Matching uses String.equals, which is exact and
		// case-sensitive, so only forms such as "vitaminb12" or "b12" match, never "Vitamin B12".
		// Branches are tried top to bottom and the first hit wins. Example: "b12" fails the
		// thiamin test because "b1" is compared as a whole string, not as a prefix, so control
		// reaches the B12 branch.
		System.out.println("Avviato metodo di ricerca");
		NutrientAdapter nutrientAdapter;
		nutrientAdapter = new NutrientAdapter(this);
		// createDatabase is called before open, the same order loadAllNutrients uses.
		nutrientAdapter.createDatabase();
		nutrientAdapter.open();
		boolean validSearch;
		// Cleared on every call, so an empty or unrecognised search does not keep the previous
		// label.
		searchLabel = "";
		try {
			// A null text throws NullPointerException here; the RuntimeException catch at the end
			// prints it and ends the method.
			if (!text.equals("")) {
				System.out.println("Primo if esterno.\n Nome testo di ricerca" + text);
				// Starts as valid; only the final else of the alias chain sets it back to false.
				validSearch = true; // setta ricerca valida a true
				// language is set in onCreate, so this method needs onCreate to have run first.
				// Any value other than "IT" takes the English branch.
				if (language.equals("IT")) { // ACQUISISCO IL NOME IN BASE alla lingua
					System.out.println("Controllo lingua: IT");
					// Both language branches accept the same Italian and English aliases and
					// differ only in the label produced. For example, "calcium" or "calcio" gives
					// "Calcio" here and "Calcium" in the EN branch.
					if (text.equals("tiamina") || text.equals("thiamin") || text.equals("b1")
							|| text.equals("vitaminab1") || text.equals("vitaminb1"))
						searchLabel = "Tiamina";
					else if (text.equals("riboflavina") || text.equals("riboflavin")
							|| text.equals("b2") || text.equals("vitaminab2") || text.equals("vitaminb2"))
						searchLabel = "Riboflavina";
					else if (text.equals("niacina") || text.equals("niacin") || text.equals("pp")
							|| text.equals("vitaminapp") || text.equals("vitaminpp")
							|| text.equals("b3") || text.equals("vitaminab3")
							|| text.equals("vitaminb3"))
						searchLabel = "Niacina";
					else if (text.equals("biotina") || text.equals("biotin")
							|| text.equals("vitaminah") || text.equals("vitaminh")
							|| text.equals("h") || text.equals("vitaminai") || text.equals("vitamini")
							|| text.equals("i") || text.equals("vitaminab8")
							|| text.equals("vitaminb8") || text.equals("b8"))
						searchLabel = "Biotina";
					else if (text.equals("acidopantotenico") || text.equals("pantothenicacid")
							|| text.equals("vitaminab5") || text.equals("vitaminb5")
							|| text.equals("b5"))
						searchLabel = "Acido pantotenico";
					else if (text.equals("vitaminab6") || text.equals("vitaminb6")
							|| text.equals("b6") || text.equals("piridossina")
							|| text.equals("pyridoxine"))
						searchLabel = "Vitamina B6";
					else if (text.equals("acidofolico") || text.equals("folicacid")
							|| text.equals("folacina") || text.equals("folacin")
							|| text.equals("vitaminab9") || text.equals("vitaminb9")
							|| text.equals("b9") || text.equals("vitaminam")
							|| text.equals("vitaminm") || text.equals("m")
							// acido pte
							|| text.equals("acidopteroilmonoglutammico")
							|| text.equals("pteroylglutamicacid"))
						searchLabel = "Acido Folico";
					else if (text.equals("vitaminab12") || text.equals("vitaminb12")
							|| text.equals("b12")
							|| text.equals("cobalamina") || text.equals("cobalamin"))
						searchLabel = "Vitamina B12";
					else if (text.equals("colina") || text.equals("choline"))
						searchLabel = "Colina";
					else if (text.equals("vitaminac") || text.equals("vitaminc")
							|| text.equals("acidoascorbico") || text.equals("ascorbicacid")
							|| text.equals("c"))
						searchLabel = "Vitamina C";
					else if (text.equals("vitaminaa") || text.equals("vitamina")
							|| text.equals("retinolo") || text.equals("retinol")
							|| text.equals("betacarotene") || text.equals("betacarotene")
							|| text.equals("beta-carotene") || text.equals("a"))
						searchLabel = "Vitamina A";
					else if (text.equals("vitaminad") || text.equals("vitamind")
							|| text.equals("colecalciferolo") || text.equals("ergocalciferolo")
							|| text.equals("d1") || text.equals("d2") || text.equals("d3")
							|| text.equals("d") || text.equals("colecalciferol")
							|| text.equals("ergocalciferol"))
						searchLabel = "Vitamina D";
					else if (text.equals("vitaminae") || text.equals("vitamine")
							|| text.equals("tocoferolo") || text.equals("tocoferol")
							|| text.equals("e"))
						searchLabel = "Vitamina E";
					else if (text.equals("vitaminak") || text.equals("vitamink")
							|| text.equals("fillochinone") || text.equals("menadione")
							|| text.equals("menachinone")
							|| text.equals("k1") || text.equals("k2") || text.equals("k3")
							|| text.equals("phylloquinone") || text.equals("phytomenadione")
							|| text.equals("phytonadione") || text.equals("k"))
						searchLabel = "Vitamina K";
					else if (text.equals("calcio") || text.equals("calcium"))
						searchLabel = "Calcio";
					else if (text.equals("fosforo") || text.equals("phosphorus"))
						searchLabel = "Fosforo";
					else if (text.equals("magnesio") || text.equals("magnesium"))
						searchLabel = "Magnesio";
					else if (text.equals("ferro") || text.equals("iron"))
						searchLabel = "Ferro";
					else if (text.equals("zinco") || text.equals("zinc"))
						searchLabel = "Zinco";
					else if (text.equals("iodio") || text.equals("iodine"))
						searchLabel = "Iodio";
					else if (text.equals("selenio") || text.equals("selenium"))
						searchLabel = "Selenio";
					else if (text.equals("rame") || text.equals("copper"))
						searchLabel = "Rame";
					else if (text.equals("manganese"))
						searchLabel = "Manganese";
					else if (text.equals("fluoro") || text.equals("fluoride")
							|| text.equals("fluorine"))
						searchLabel = "Fluoro";
					else if (text.equals("cromo") || text.equals("chromium")
							|| text.equals("chrome"))
						searchLabel = "Cromo";
					else if (text.equals("molibdeno") || text.equals("molybdenum"))
						searchLabel = "Molibdeno";
					else if (text.equals("boro") || text.equals("boron"))
						searchLabel = "Boro";
					else if (text.equals("nichel") || text.equals("nickel"))
						searchLabel = "Nichel";
					else if (text.equals("vanadio") || text.equals("vanadium"))
						searchLabel = "Vanadio";
					else if (text.equals("cloro") || text.equals("chloride"))
						searchLabel = "Cloro";
					else if (text.equals("sodio") || text.equals("sodium"))
						searchLabel = "Sodio";
					else if (text.equals("potassio") || text.equals("potassium"))
						searchLabel = "Potassio";
					else if (text.equals("proteine") || text.equals("protein")
							|| text.equals("proteins") || text.equals("proteina"))
						searchLabel = "Proteine";
					else if (text.equals("grassi") || text.equals("fat") || text.equals("grasso")
							|| text.equals("grassi") || text.equals("lipidi")
							|| text.equals("lipids") || text.equals("lipid"))
						searchLabel = "Grassi";
					else if (text.equals("fibre") || text.equals("fiber") || text.equals("fibra")
							|| text.equals("fibers"))
						searchLabel = "Fibre";
					else if (text.equals("omega6acidolinolenico")
							|| text.equals("omega6linoleicacid") || text.equals("omega6")
							|| text.equals("acidolinolenico") || text.equals("linolenicacid")
							|| text.equals("la") || text.equals("n-6") || text.equals("n6")
							|| text.equals("pufan6") || text.equals("pufa-n6"))
						searchLabel = "Omega 6 Acido Linolenico";
					else if (text.equals("omega3") || text.equals("epa") || text.equals("dha")
							|| text.equals("pufa-n3") || text.equals("pufan3")
							|| text.equals("n3") || text.equals("n-3") || text.equals("ala")
							// epa
							|| text.equals("acidoeicosapentaenoico")
							// dha
							|| text.equals("acidodocosaesaenoico")
							|| text.equals("docosahexaenoicacid")
							// epa
							|| text.equals("eicosapentaenoicacid")
							|| text.equals("eicosapentaenoico")
							|| text.equals("docosaesaenoico")
							|| text.equals("docosahexaenoic")
							|| text.equals("eicosapentaenoicd"))
						searchLabel = "Omega 3";
					else if (text.equals("acqua") || text.equals("water"))
						searchLabel = "Acqua";
					else if (text.equals("apportoenergetico")
							|| text.equals("energyintake") || text.equals("calorie")
							|| text.equals("calories") || text.equals("energy")
							|| text.equals("energia"))
						searchLabel = "Apporto Energetico";
					else if (text.equals("carboidrati") || text.equals("zuccheri")
							|| text.equals("carbohydrates") || text.equals("carbs")
							|| text.equals("carb") || text.equals("carbohydrate")
							|| text.equals("zucchero"))
						searchLabel = "Carboidrati";
					else
						// nessun nutriente riconosciuto
						validSearch = false;

					// se ho trovato un nome di nutriente valido
					if (validSearch) {
						// Reached only when an alias matched, so searchLabel now holds one of the
						// Italian canonical labels.
						System.out.println("Cerca il nutriente: " + searchLabel + " in DB");
						// cerca nel db i nutrienti
						nutrients = nutrientAdapter.getNutrientsByName(use, age, category, searchLabel, level);
						// nutrients is replaced entirely by the result. A recognised name with
						// zero rows just shows an empty list, because the alert below is only for
						// unrecognised text.
						System.out.println("Trovati " + nutrients.length + " elementi.");
						// mostra i nutrienti
						showAdapter();
					} else { // lancia avviso di non trovati
						// The helper is closed before the alert, and nutrients and the list are
						// left untouched, so the previous results stay visible.
						nutrientAdapter.close();
						AlertDialogs.showNoItemAlert(this);
					}
				} else { // lingua EN
					// Same alias chain as the IT branch but with English labels. Some labels
					// differ in form: the Omega 6 aliases give "Omega 6 Linoleic Acid", water
					// gives "Water" and energy gives "Energy Intake".
					System.out.println("Controllo lingua: EN");
					if (text.equals("tiamina") || text.equals("thiamin") || text.equals("b1")
							|| text.equals("vitaminab1") || text.equals("vitaminb1"))
						searchLabel = "Thiamin";
					else if (text.equals("riboflavina") || text.equals("riboflavin")
							|| text.equals("b2") || text.equals("vitaminab2") || text.equals("vitaminb2"))
						searchLabel = "Riboflavin";
					else if (text.equals("niacina") || text.equals("niacin") || text.equals("pp")
							|| text.equals("vitaminapp") || text.equals("vitaminpp")
							|| text.equals("b3") || text.equals("vitaminab3")
							|| text.equals("vitaminb3"))
						searchLabel = "Niacin";
					else if (text.equals("biotina") || text.equals("biotin")
							|| text.equals("vitaminah") || text.equals("vitaminh")
							|| text.equals("h") || text.equals("vitaminai") || text.equals("vitamini")
							|| text.equals("i") || text.equals("vitaminab8")
							|| text.equals("vitaminb8") || text.equals("b8"))
						searchLabel = "Biotin";
					else if (text.equals("acidopantotenico") || text.equals("pantothenicacid")
							|| text.equals("vitaminab5") || text.equals("vitaminb5")
							|| text.equals("b5"))
						searchLabel = "Pantothenic Acid";
					else if (text.equals("vitaminab6") || text.equals("vitaminb6")
							|| text.equals("b6") || text.equals("piridossina")
							|| text.equals("pyridoxine"))
						searchLabel = "Vitamin B6";
					else if (text.equals("acidofolico") || text.equals("folicacid")
							|| text.equals("folacina") || text.equals("folacin")
							|| text.equals("vitaminab9") || text.equals("vitaminb9")
							|| text.equals("b9") || text.equals("vitaminam")
							|| text.equals("vitaminm") || text.equals("m")
							// acido pte
							|| text.equals("acidopteroilmonoglutammico")
							|| text.equals("pteroylglutamicacid"))
						searchLabel = "Folic Acid";
					else if (text.equals("vitaminab12") || text.equals("vitaminb12")
							|| text.equals("b12")
							|| text.equals("cobalamina") || text.equals("cobalamin"))
						searchLabel = "Vitamin B12";
					else if (text.equals("colina") || text.equals("choline"))
						searchLabel = "Choline";
					else if (text.equals("vitaminac") || text.equals("vitaminc")
							|| text.equals("acidoascorbico") || text.equals("ascorbicacid")
							|| text.equals("c"))
						searchLabel = "Vitamin C";
					else if (text.equals("vitaminaa") || text.equals("vitamina")
							|| text.equals("retinolo") || text.equals("retinol")
							|| text.equals("betacarotene") || text.equals("betacarotene")
							|| text.equals("beta-carotene") || text.equals("a"))
						searchLabel = "Vitamin A";
					else if (text.equals("vitaminad") || text.equals("vitamind")
							|| text.equals("colecalciferolo") || text.equals("ergocalciferolo")
							|| text.equals("d1") || text.equals("d2") || text.equals("d3")
							|| text.equals("d") || text.equals("colecalciferol")
							|| text.equals("ergocalciferol"))
						searchLabel = "Vitamin D";
					else if (text.equals("vitaminae") || text.equals("vitamine")
							|| text.equals("tocoferolo") || text.equals("tocoferol")
							|| text.equals("e"))
						searchLabel = "Vitamin E";
					else if (text.equals("vitaminak") || text.equals("vitamink")
							|| text.equals("fillochinone") || text.equals("menadione")
							|| text.equals("menachinone")
							|| text.equals("k1") || text.equals("k2") || text.equals("k3")
							|| text.equals("phylloquinone") || text.equals("phytomenadione")
							|| text.equals("phytonadione") || text.equals("k"))
						searchLabel = "Vitamin K";
					else if (text.equals("calcio") || text.equals("calcium"))
						searchLabel = "Calcium";
					else if (text.equals("fosforo") || text.equals("phosphorus"))
						searchLabel = "Phosphorus";
					else if (text.equals("magnesio") || text.equals("magnesium"))
						searchLabel = "Magnesium";
					else if (text.equals("ferro") || text.equals("iron"))
						searchLabel = "Iron";
					else if (text.equals("zinco") || text.equals("zinc"))
						searchLabel = "Zinc";
					else if (text.equals("iodio") || text.equals("iodine"))
						searchLabel = "Iodine";
					else if (text.equals("selenio") || text.equals("selenium"))
						searchLabel = "Selenium";
					else if (text.equals("rame") || text.equals("copper"))
						searchLabel = "Copper";
					else if (text.equals("manganese"))
						searchLabel = "Manganese";
					else if (text.equals("fluoro") || text.equals("fluoride")
							|| text.equals("fluorine"))
						searchLabel = "Fluoride";
					else if (text.equals("cromo") || text.equals("chromium")
							|| text.equals("chrome"))
						searchLabel = "Chromium";
					else if (text.equals("molibdeno") || text.equals("molybdenum"))
						searchLabel = "Molybdenum";
					else if (text.equals("boro") || text.equals("boron"))
						searchLabel = "Boron";
					else if (text.equals("nichel") || text.equals("nickel"))
						searchLabel = "Nickel";
					else if (text.equals("vanadio") || text.equals("vanadium"))
						searchLabel = "Vanadium";
					else if (text.equals("cloro") || text.equals("chloride"))
						searchLabel = "Chloride";
					else if (text.equals("sodio") || text.equals("sodium"))
						searchLabel = "Sodium";
					else if (text.equals("potassio") || text.equals("potassium"))
						searchLabel = "Potassium";
					else if (text.equals("proteine") || text.equals("protein")
							|| text.equals("proteins") || text.equals("proteina"))
						searchLabel = "Protein";
					else if (text.equals("grassi") || text.equals("fat") || text.equals("grasso")
							|| text.equals("grassi") || text.equals("lipidi")
							|| text.equals("lipids") || text.equals("lipid"))
						searchLabel = "Fat";
					else if (text.equals("fibre") || text.equals("fiber") || text.equals("fibra")
							|| text.equals("fibers"))
						searchLabel = "Fiber";
					else if (text.equals("omega6acidolinolenico")
							|| text.equals("omega6linoleicacid") || text.equals("omega6")
							|| text.equals("acidolinolenico") || text.equals("linolenicacid")
							|| text.equals("la") || text.equals("n-6") || text.equals("n6")
							|| text.equals("pufan6") || text.equals("pufa-n6"))
						searchLabel = "Omega 6 Linoleic Acid";
					else if (text.equals("omega3") || text.equals("epa") || text.equals("dha")
							|| text.equals("pufa-n3") || text.equals("pufan3")
							|| text.equals("n3") || text.equals("n-3") || text.equals("ala")
							// epa
							|| text.equals("acidoeicosapentaenoico")
							// dha
							|| text.equals("acidodocosaesaenoico")
							|| text.equals("docosahexaenoicacid")
							// epa
							|| text.equals("eicosapentaenoicacid")
							|| text.equals("eicosapentaenoico")
							|| text.equals("docosaesaenoico")
							|| text.equals("docosahexaenoic")
							|| text.equals("eicosapentaenoicd"))
						searchLabel = "Omega 3";
					else if (text.equals("acqua") || text.equals("water"))
						searchLabel = "Water";
					else if (text.equals("apportoenergetico")
							|| text.equals("energyintake") || text.equals("calorie")
							|| text.equals("calories") || text.equals("energy")
							|| text.equals("energia"))
						searchLabel = "Energy Intake";
					else if (text.equals("carboidrati") || text.equals("zuccheri")
							|| text.equals("carbohydrates") || text.equals("carbs")
							|| text.equals("carb") || text.equals("carbohydrate")
							|| text.equals("zucchero"))
						searchLabel = "Carbohydrate";
					else
						// nessun nutriente riconosciuto
						validSearch = false;
					// se ho trovato un nome di nutriente valido
					if (validSearch) {
						// Same lookup as in the IT path, now with the English label.
						System.out.println("Cerca nutriente: " + searchLabel + " in DB");
						// cerca nel db i nutrienti
						nutrients = nutrientAdapter.getNutrientsByName(use, age, category, searchLabel, level);
						System.out.println("Trovati " + nutrients.length + " elementi.");
						// mostra i nutrienti
						showAdapter();
					} else { // lancia avviso di non trovati
						// As in the IT path, the earlier results stay on screen behind the alert.
						nutrientAdapter.close();
						AlertDialogs.showNoItemAlert(this);
					}
				}
			} else { // se non ho inserito alcun nome da cercare carica tutti
				// Empty text applies no name filter: every nutrient for the current use, age,
				// category and level is fetched, the same query loadAllNutrients runs.
				System.out.println("Carica tutti i nutrinenti");
				nutrients = nutrientAdapter.getNutrients(use, age, category, level); // cerca tutti i nutrienti
																			// appartenenti ai
																			// parametri dati
				showAdapter(); // e li mostra
			}

		}
		catch (RuntimeException e) {
			// Any runtime failure from the lookup or from building the list is printed and
			// swallowed, so the list stays as it was before the failure.
			e.printStackTrace();
		} // fine cath
	}// fine searchNutrient()

	// carica una lista di puri nomi dei nutrienti
	public String[] namesOf(Nutriente[] list) {
		// Maps each nutrient to its name in order, so index i still matches nutrients[i] and the
		// output of categoriesOf. An empty array gives an empty result.
		int c = list.length; // elementi nella lista
		String[] pureNames = new String[c]; // crea lista puri nomi
		for (int i = 0; i < c; i++) {
			pureNames[i] = list[i].getName(); // memorizza a uno a uno i nomi dei nutrienti
		}
		return pureNames;
	} // fine puri nomi()

	// Runs on the calling thread and does the same as the empty-text branch of searchNutrients: it
	// opens the database helper, fetches every nutrient matching use, age, category and level, and
	// redisplays the list.
	public void loadAllNutrients() {
		NutrientAdapter nutrientAdapter;
		nutrientAdapter = new NutrientAdapter(this);
		nutrientAdapter.createDatabase(); // apro db
		nutrientAdapter.open();
		nutrients = nutrientAdapter.getNutrients(use, age, category, level); // associa alla lista tutti i nutrienti
		showAdapter();
	} // fine loadAllNutrients

	// restituisce la lista delle categorie di appartenenza, serve per creare le sezioni
	// divise della lista
	public String[] categoriesOf(Nutriente[] list) {
		// Builds the section header for each row, with the same length and order as namesOf. In EN
		// the Italian type codes are translated: "VITAMINE" becomes "VITAMINS", "MINERALI" becomes
		// "MINERALS", and any other type becomes "MACRONUTRIENTS". In IT the stored type is used
		// unchanged.
		int c = list.length; // elementi nella lista
		String[] categories = new String[c]; // crea lista categorie
		for (int i = 0; i < c; i++) {
			// This test compares with "EN" while searchNutrients compares with "IT"; onCreate only
			// ever sets those two values, so both tests pick the same language.
			if (language.equals("EN")) {
				if (list[i].getType().equals("VITAMINE"))
					categories[i] = "VITAMINS";
				else if (list[i].getType().equals("MINERALI"))
					categories[i] = "MINERALS";
				else
					categories[i] = "MACRONUTRIENTS";
			} else
				categories[i] = list[i].getType(); // memorizza a uno a uno le categorie dei nutrienti
		}
		return categories;
	} // fine categoriesOf()


	// Comandi elenco nutrienti


	// carica tutte le vitamine
	public void showVitamins() {
		// Only the static category changes; use, age and level stay as they were, and the task
		// reloads the list with the new filter.
		category = "VITAMINE";
		new NutrientiLoadTask(this).execute(); // recupera i nutrienti
	}

	// carica tutti i minerali
	public void showMinerals() {
		// Same pattern with the "MINERALI" category code, which categoriesOf also recognises for
		// its headers.
		category = "MINERALI";
		new NutrientiLoadTask(this).execute(); // recupera i nutrienti
	}

	// carica altri nutrienti
	public void showOthers() {
		// Same pattern with the "ALTRI" category code.
		category = "ALTRI";
		new NutrientiLoadTask(this).execute(); // recupera i nutrienti
	}

	// carica ogni tipo di nutriente
	public void showAll() {
		// "TUTTI" is the value onCreate sets, so this brings back the starting, unfiltered
		// category.
		category = "TUTTI";
		new NutrientiLoadTask(this).execute(); // recupera i nutrienti
	}

	// CONTROLLO DEL MANAGER

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// permette l'esecuzione dei threads
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		// A permit-all thread policy turns off StrictMode's checks for this thread, so disk or
		// network work on the main thread is neither flagged nor penalised.
		StrictMode.setThreadPolicy(policy);
		// The layout must be set before the findViewById calls below, or those lookups return
		// null.
		setContentView(R.layout.nutrienti); // imposto la visualizzazione alla schermata alimenti

		/* ASSEGNAMENTO DATA MEMBER GRAFICI */

		// Il menu ha parametri diversi per SDK sotto da quella sopra
		menuButton = (ImageButton) findViewById(R.id.btMenu);
		// Below API 11 the button gets oldMenuListener; from API 11 on it gets menuListener.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) { // SDK inferiore a honeycomb
																		// (11)
			// menu non supportato, tutto a schermo
			menuButton.setOnClickListener(oldMenuListener);
		} else
			// menu supportato, estratto tramite menu apposito
			menuButton.setOnClickListener(menuListener);

		backButton = (ImageButton) findViewById(R.id.btIndietro); // create relation to my 'indietro'
																	// button by finding it by 'id' in
																	// my xml file
		backButton.setOnClickListener(backListener); // set listener on 'indietro' button

		logoButton = (ImageButton) findViewById(R.id.logo);
		// Each button is bound and given its listener in the same step, so no button is left
		// without a handler once onCreate returns.
		logoButton.setOnClickListener(logoListener); // cliccare il logo torna alla schermata
														// iniziale

		resetButton = (ImageButton) findViewById(R.id.btResetNutrienti);
		resetButton.setOnClickListener(resetListener); // posso cliccare il pulsante reset tondo per
														// resettare la ricerca

		searchButton = (ImageButton) findViewById(R.id.btCercaBar);
		searchButton.setOnClickListener(searchListener);

		// showAdapter uses this view, so it must be bound before any search or load runs, which is
		// why this happens in onCreate ahead of onStart.
		nutrientList = (ListView) findViewById(R.id.elencoNutrienti); // recupero la lista dei
																		// nutrienti

		/* RECUPERO PARAMETRI DA ACTIVITY CHIAMANTE */

		use = getIntent().getStringExtra("Uso"); // recupera l'uso, serve per la querry
		// getStringExtra returns null when the extra is missing, so use and age can be null and
		// are then passed as null to every query.
		age = getIntent().getStringExtra("Eta");

		launchSelector = getIntent().getIntExtra("SelettoreAvvio", 0); // riconosce da quale
																		// activity è stata aperta
		nutrientName = getIntent().getStringExtra("NomeNutriente"); // contiene il nome del
																	// nutriente ricevuto

		/* CONTROLLO DEL PARAMETRO USO */
		System.out.println("Parametro Uso: " + use);
		System.out.println("Parametro Eta: " + age);
		// Both filters start unrestricted on every creation, replacing any static values left by
		// an earlier instance.
		category = "TUTTI";
		level = "TUTTI";
		// getLanguage returns a bare language code such as "it" or "en". A code containing "it"
		// selects Italian names; any other code selects English.
		String linguaDef = Locale.getDefault().getLanguage();
		// controllo la lingua dei nomi da usare
		if (linguaDef.contains("it_IT") || linguaDef.contains("it") || linguaDef.contains("IT"))
			language = "IT";
		else
			language = "EN";
	}

	/* MENU STATICO */
	// creo un menu da options
	@Override
	public boolean onCreateOptionsMenu(Menu opzioni) {

		super.onCreateOptionsMenu(opzioni);
		// Inflates the menu_nutrienti resource into the options menu; returning true lets the menu
		// be shown.
		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_nutrienti, opzioni); // il nome deve combaciare con quello in
															// menu.xml
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		super.onOptionsItemSelected(item);
		// Each recognised item sets a new category and starts a reload, then returns true to mark
		// the event as handled. Any other id returns false so the event can be handled elsewhere.
		switch (item.getItemId()) { // item.itemId recupera il codice identificativo dell'oggetto
									// selezionato
		case R.id.soloVitamine:
			Nutrienti.this.showVitamins(); // istanzia l'operazione
			break; // non propaga l'evento
		case R.id.soloMinerali:
			Nutrienti.this.showMinerals();
			break;
		case R.id.altriElementi:
			Nutrienti.this.showOthers();
			break;
		case R.id.tutto:
			Nutrienti.this.showAll();
			break;
		default:
			return false; // se nessuna selezione propaga l'evento
		}
		return true; // se selezione funzionata

	} // fine onOptionsItemSelected

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including when the user comes back from another activity, so the
		// list is reloaded each time with the current static use, age, category and level. The
		// first run comes after onCreate, which set those fields.
		new NutrientiLoadTask(this).execute();
	} // fine onStart()
} // fine activity
