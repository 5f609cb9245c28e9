/*
 * Queries the nutrizione table of the asset-backed database NutriInfo, matching rows by use, age
 * group, type, source and language with substring LIKE patterns. The adapter is constructed, then
 * createDatabase() installs or refreshes the file through DatabaseHelper, then open() gives a
 * readable handle for one query. The get* methods close that handle afterwards, and close() serves
 * callers that only took a cursor. In each query method, Tipo and Fonte choose one of five SQL
 * variants: the value 'TUTTI' drops that filter, and Tipo 'ALTRI' together with Fonte 'TUTTI'
 * excludes the vitamin and mineral types.
 */
package it.smh17.nutrition.pro.manager.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import it.smh17.nutrition.pro.manager.entita.Nutriente;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads nutrient reference rows from the "NutriInfo" database, filtered by use, age group,
 * type, source and the device language.
 */
public class NutrientAdapter {

	/**
	 * Static, so every instance uses the code set by the latest constructor.
	 */
	static String language;
	private DatabaseHelper helper;
	private SQLiteDatabase database;
	private final Context context;

	public NutrientAdapter(Context context) {

		this.context = context;
		// Fixed database name; DatabaseHelper copies an asset file with this same name.
		helper = new DatabaseHelper(this.context, "NutriInfo");

		// getLanguage() gives a bare code, e.g. 'it' gives IT, while 'en' gives EN.
		String languageCode = Locale.getDefault().getLanguage();
		if (languageCode.contains("it_IT") || languageCode.contains("it")
				|| languageCode.contains("IT"))
			NutrientAdapter.language = "IT";
		else
			NutrientAdapter.language = "EN";
	}

	/**
	 * Wraps an IOException from prepareDatabase() in an Error, so a failed install or refresh
	 * stops the caller instead of returning.
	 */
	public NutrientAdapter createDatabase() {
		try {
			helper.prepareDatabase();
		} catch (IOException mIOException) {

			Log.e("DataAdapter", mIOException.toString()
					+ "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	/**
	 * openDatabase() creates the file if it is missing; the handle the queries use comes from
	 * getReadableDatabase().
	 */
	public NutrientAdapter open() {
		try {
			helper.openDatabase();
			helper.close(); // Chiudo prima il database se fosse già aperto
			database = helper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	/**
	 * Closes the database that open() opened, for callers that run no get* query.
	 */
	public void close() {
		helper.close();
	}

	/**
	 * Tipo and Fonte must be non-null, since equals is called on them. Branches are tested in this
	 * order: both TUTTI, then TUTTI source with ALTRI type, then TUTTI source, then TUTTI type,
	 * then both filters. Trace: Tipo 'VITAMINE' with Fonte 'TUTTI' fails the first two tests and
	 * filters only Tipo LIKE '%VITAMINE%'. Tipo 'ALTRI' with a named source reaches the last
	 * branch and matches '%ALTRI%' literally.
	 */
	public Cursor queryNutrients(String uso, String eta, String Tipo,
			String Fonte) {
		Cursor cursor = null;
		try {
			if (Fonte.equals("TUTTI") && Tipo.equals("TUTTI")) {
				// Each argument becomes a substring pattern, so uso and eta need only occur
				// somewhere in Uso and Eta, and the Lingua filter keeps rows whose Lingua contains
				// the current code.
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + language + "%" });
			} else if (Fonte.equals("TUTTI") && Tipo.equals("ALTRI")) {
				// The two NOT LIKE tests drop every row whose Tipo contains VITAMINE or MINERALI.
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Tipo NOT LIKE ? AND Tipo NOT LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%VITAMINE%",
										"%MINERALI%", "%" + language + "%" });
			} else if (Fonte.equals("TUTTI")) {
				// Tipo is matched as a substring, and Riferimento is not filtered.
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Tipo LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + Tipo + "%",
										"%" + language + "%" });
			} else if (Tipo.equals("TUTTI")) {
				// Fonte is matched against Riferimento, and Tipo is not filtered.
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + Fonte + "%",
										"%" + language + "%" });
			} else {
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Tipo LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + Tipo + "%",
										"%" + Fonte + "%", "%" + language + "%" });
			}

			// Positions on the first row; callers that call moveToFirst() reposition anyway.
			if (cursor != null) {
				cursor.moveToNext();
			}
			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "ottieniDatiNutrienti >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Uses the same five-way choice as queryNutrients, plus a Nome substring filter in every
	 * branch; results are sorted by Nome.
	 */
	public Cursor queryNutrientsByName(String uso, String eta,
			String Tipo, String nome, String Fonte) {
		Cursor cursor = null;
		try {
			if (Fonte.equals("TUTTI") && Tipo.equals("TUTTI")) {
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Nome LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + nome + "%",
										"%" + language + "%" });
			} else if (Fonte.equals("TUTTI") && Tipo.equals("ALTRI")) {
				// Bound values follow placeholder order: uso, eta, the two excluded types, then
				// nome and language.
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ?  AND Tipo NOT LIKE ? AND Tipo NOT LIKE ? AND Nome LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%VITAMINE%",
										"%MINERALI%", "%" + nome + "%",
										"%" + language + "%" });
			} else if (Fonte.equals("TUTTI")) {
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Tipo LIKE ? AND Nome LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + Tipo + "%",
										"%" + nome + "%", "%" + language + "%" });
			} else if (Tipo.equals("TUTTI")) {
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Nome LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + nome + "%",
										"%" + Fonte + "%", "%" + language + "%" });
			} else {
				cursor = database
						.rawQuery(
								"SELECT * FROM nutrizione WHERE Uso LIKE ? AND Eta LIKE ? AND Nome LIKE ? AND Tipo LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%" + uso + "%",
										"%" + eta + "%", "%" + nome + "%",
										"%" + Tipo + "%", "%" + Fonte + "%",
										"%" + language + "%" });
			}

			if (cursor != null) {
				cursor.moveToNext();
			}
			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "ottieniDatiNutrienti >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Selects only five columns and renames Id to _id, the column name Android's CursorAdapter
	 * classes need. Every branch first excludes rows whose Tipo contains ENERGIA, then applies the
	 * same Tipo and Fonte choice as queryNutrients.
	 */
	public Cursor queryNutrientList(String uso, String eta, String Tipo,
			String Fonte) {
		Cursor cursor = null;
		try {
			if (Fonte.equals("TUTTI") && Tipo.equals("TUTTI")) {
				// The first bound value, '%ENERGIA%', belongs to the leading Tipo NOT LIKE, so
				// added filters must keep their arguments in placeholder order.
				cursor = database
						.rawQuery(
								"SELECT Id AS _id, Nome, Quantita, Riferimento, Limite FROM nutrizione WHERE Tipo NOT LIKE ? AND Uso LIKE ? AND Eta LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%ENERGIA%",
										"%" + uso + "%",
										"%" + eta + "%", "%" + language + "%" });
			} else if (Fonte.equals("TUTTI") && Tipo.equals("ALTRI")) {
				// With Tipo 'ALTRI', three NOT LIKE tests remove the energy, vitamin and mineral
				// types.
				cursor = database
						.rawQuery(
								"SELECT Id AS _id, Nome, Quantita, Riferimento, Limite FROM nutrizione WHERE Tipo NOT LIKE ? AND Uso LIKE ? AND Eta LIKE ? AND Tipo NOT LIKE ? AND Tipo NOT LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%ENERGIA%",
										"%" + uso + "%",
										"%" + eta + "%", "%VITAMINE%",
										"%MINERALI%", "%" + language + "%" });
			} else if (Fonte.equals("TUTTI")) {
				cursor = database
						.rawQuery(
								"SELECT Id AS _id, Nome, Quantita, Riferimento, Limite FROM nutrizione WHERE Tipo NOT LIKE ? AND Uso LIKE ? AND Eta LIKE ? AND Tipo LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%ENERGIA%",
										"%" + uso + "%",
										"%" + eta + "%", "%" + Tipo + "%",
										"%" + language + "%" });
			} else if (Tipo.equals("TUTTI")) {
				cursor = database
						.rawQuery(
								"SELECT Id AS _id, Nome, Quantita, Riferimento, Limite FROM nutrizione WHERE Tipo NOT LIKE ? AND Uso LIKE ? AND Eta LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%ENERGIA%",
										"%" + uso + "%",
										"%" + eta + "%", "%" + Fonte + "%",
										"%" + language + "%" });
			} else {
				cursor = database
						.rawQuery(
								"SELECT Id AS _id, Nome, Quantita, Riferimento, Limite FROM nutrizione WHERE Tipo NOT LIKE ? AND Uso LIKE ? AND Eta LIKE ? AND Tipo LIKE ? AND Riferimento LIKE ? AND Lingua LIKE ? ORDER BY Nome",
								new String[] { "%ENERGIA%",
										"%" + uso + "%",
										"%" + eta + "%", "%" + Tipo + "%",
										"%" + Fonte + "%", "%" + language + "%" });
			}

			if (cursor != null) {
				cursor.moveToNext();
			}
			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "ottieniDatiNutrienti >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Maps columns 1 to 14 of each row to a Nutriente and skips column 0. The mapping relies on
	 * the column order of nutrizione, since the query uses SELECT *. Returns an empty array when
	 * nothing matches and null on SQLiteException. The finally block closes the cursor and the
	 * handle, so another query needs open() again.
	 */
	public Nutriente[] getNutrientsByName(String uso, String eta,
			String Tipo, String nome, String Fonte) {
		ArrayList<Nutriente> nutrients = new ArrayList<Nutriente>();
		Cursor c = queryNutrientsByName(uso, eta, Tipo, nome, Fonte);

		try {
			if (c.moveToFirst()) {
				do {
					
					Nutriente nutrient = new Nutriente(c.getString(1),
							c.getString(2), c.getString(3), c.getString(4),
							c.getString(5), c.getString(6), c.getString(7),
							c.getString(8), c.getString(9), c.getString(10),
							c.getString(11), c.getString(12), c.getString(13),
							c.getString(14));

					nutrients.add(nutrient);
				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}

		// Prints how many rows were mapped, e.g. 0 when the filters match nothing.
		System.out.println("dati recuperati " + nutrients.size());

		return nutrients.toArray(new Nutriente[nutrients.size()]);
	}

	/**
	 * Uses the same column mapping and close behaviour as getNutrientsByName, without the name
	 * filter.
	 */
	public Nutriente[] getNutrients(String uso, String eta,
			String Tipo, String Fonte) {
		ArrayList<Nutriente> nutrients = new ArrayList<Nutriente>();
		Cursor c = queryNutrients(uso, eta, Tipo, Fonte);
		try {
			if (c.moveToFirst()) {
				do {
					
					nutrients.add(new Nutriente(c.getString(1), c.getString(2),
							c.getString(3), c.getString(4), c.getString(5), c
									.getString(6), c.getString(7), c
									.getString(8), c.getString(9), c
									.getString(10), c.getString(11), c
									.getString(12), c.getString(13), c
									.getString(14)));

				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}

		return nutrients.toArray(new Nutriente[nutrients.size()]);
	}
}
