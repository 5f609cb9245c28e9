/*
 * Reads the sommario table of the asset-backed database AlimentiDBName, filtered by nutrient name
 * or by type and sorted by the name column of the device language. The adapter is constructed,
 * then createDatabase() installs or refreshes the file, then open() gives a handle. A single get*
 * call follows, which closes the cursor and the handle it used. The static language field, set by
 * every constructor, chooses between NutrienteIT and NutrienteEN for both filtering and sorting.
 */
package it.smh17.nutrition.pro.manager.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import it.smh17.nutrition.pro.manager.entita.DBAlimentiNutriente;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class NutrientSummaryAdapter {

	private SQLiteDatabase database;
	private final Context context;
	private DatabaseHelper helper;
	/**
	 * Static, so the last constructed adapter decides the language for all instances.
	 */
	static String language;

	public NutrientSummaryAdapter(Context context) {
		this.context = context;
		// Fixed database name; DatabaseHelper expects an asset file with the same name.
		helper = new DatabaseHelper(this.context, "AlimentiDBName");

		// getLanguage() gives a bare code, e.g. 'it' gives IT, while 'fr' gives EN.
		String languageCode = Locale.getDefault().getLanguage();
		if (languageCode.contains("it_IT") || languageCode.contains("it")
				|| languageCode.contains("IT"))
			NutrientSummaryAdapter.language = "IT";
		else
			NutrientSummaryAdapter.language = "EN";
	}

	/**
	 * Wraps an IOException from prepareDatabase() in an Error, so a failed install or refresh
	 * stops the caller.
	 */
	public NutrientSummaryAdapter createDatabase() {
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
	 * openDatabase() creates the file if absent, and the query handle then comes from
	 * getReadableDatabase().
	 */
	public NutrientSummaryAdapter open() {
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
	 * Filters and sorts on the name column of the current language.
	 */
	public Cursor querySummaryByName(String name) {
		Cursor cursor = null;
		try {
			if (language.equals("IT")) {
				// name becomes a %name% pattern, so 'vit' matches any name containing it, ignoring
				// ASCII case.
				cursor = database
						.rawQuery(
								"SELECT * FROM sommario WHERE NutrienteIT LIKE ? order by NutrienteIT asc",
								new String[] { "%" + name + "%" });
				if (cursor != null) {
					cursor.moveToNext();
				}
			} else {
				cursor = database
						.rawQuery(
								"SELECT * FROM sommario WHERE NutrienteEN LIKE ? order by NutrienteEN asc",
								new String[] { "%" + name + "%" });
				if (cursor != null) {
					cursor.moveToNext();
				}
			}

			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "tuttiGliAlimenti >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Builds one DBAlimentiNutriente per row from columns 0 to 3. Returns an empty array when
	 * nothing matches and null on SQLiteException. The finally block closes the cursor and the
	 * shared handle, so another call needs open() again.
	 */
	public DBAlimentiNutriente[] getSummaryByName(String name) {
		ArrayList<DBAlimentiNutriente> nutrients = new ArrayList<DBAlimentiNutriente>();
		Cursor c = querySummaryByName(name);
		try {
			if (c.moveToFirst()) {
				do {
					
					DBAlimentiNutriente entry;
					// Both branches pass the same four columns.
					if (language.equals("it_IT"))
						entry = new DBAlimentiNutriente(c.getString(0),
								c.getString(1), c.getString(2), c.getString(3));
					else
						entry = new DBAlimentiNutriente(c.getString(0),
								c.getString(1), c.getString(2), c.getString(3));

					nutrients.add(entry);
				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}
		return nutrients
				.toArray(new DBAlimentiNutriente[nutrients.size()]);
	}

	/**
	 * Uses the same mapping and close behaviour as getSummaryByName, over rows chosen by
	 * querySummaryByType.
	 */
	public DBAlimentiNutriente[] getSummaryByType(String tipo) {
		ArrayList<DBAlimentiNutriente> nutrients = new ArrayList<DBAlimentiNutriente>();
		Cursor c = querySummaryByType(tipo);
		try {
			if (c.moveToFirst()) {
				do {
					DBAlimentiNutriente entry;
					if (language.equals("it_IT"))
						entry = new DBAlimentiNutriente(c.getString(0),
								c.getString(1), c.getString(2), c.getString(3));
					else
						entry = new DBAlimentiNutriente(c.getString(0),
								c.getString(1), c.getString(2), c.getString(3));

					nutrients.add(entry);
				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}
		return nutrients
				.toArray(new DBAlimentiNutriente[nutrients.size()]);
	}

	/**
	 * tipo must be non-null. 'TUTTI' returns every row, 'ALTRI' drops types containing VITAMINE or
	 * MINERALI, and any other value is a substring match on Tipo. In each case an EN test picks
	 * NutrienteEN for sorting, and any other language code falls back to NutrienteIT.
	 */
	public Cursor querySummaryByType(String tipo) {
		Cursor cursor = null;
		try {
			if (tipo.equals("TUTTI")) {

				if (language.equals("EN")) {
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario order by NutrienteEN asc",
									null);
					if (cursor != null) {
						cursor.moveToNext();
					}
				} else {
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario order by NutrienteIT asc",
									null);
					if (cursor != null) {
						cursor.moveToNext();
					}
				}

			} else if (tipo.equals("ALTRI")) {
				if (language.equals("EN")) {
					// Both NOT LIKE patterns are fixed strings, so this branch ignores the
					// contents of tipo beyond the ALTRI test.
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario WHERE Tipo NOT LIKE ? AND Tipo NOT Like ? order by NutrienteEN asc",
									new String[] { "%" + "VITAMINE" + "%",
											"%" + "MINERALI" + "%" });
					if (cursor != null) {
						cursor.moveToNext();
					}
				} else {
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario WHERE Tipo NOT LIKE ? AND Tipo NOT Like ? order by NutrienteIT asc",
									new String[] { "%" + "VITAMINE" + "%",
											"%" + "MINERALI" + "%" });
					if (cursor != null) {
						cursor.moveToNext();
					}
				}
			} else {
				if (language.equals("EN")) {
					// For example, tipo 'VITAMINE' keeps rows whose Tipo contains VITAMINE, sorted
					// by their English name.
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario WHERE Tipo LIKE ? order by NutrienteEN asc",
									new String[] { "%" + tipo + "%" });
					if (cursor != null) {
						cursor.moveToNext();
					}
				} else {
					cursor = database
							.rawQuery(
									"SELECT * FROM sommario WHERE Tipo LIKE ? order by NutrienteIT asc",
									new String[] { "%" + tipo + "%" });
					if (cursor != null) {
						cursor.moveToNext();
					}
				}
			}

			// Returned positioned on the first row; an empty result leaves the cursor past the
			// end.
			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "ottieniDatiNutrienti >>" + e.toString());
			throw e;
		}
	}
}
