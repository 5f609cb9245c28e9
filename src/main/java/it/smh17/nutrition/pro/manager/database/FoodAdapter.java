/*
 * Reads food rows from the table alimenti in a database file named by the caller, as raw cursors
 * or as Alimento arrays. Callers construct the adapter, call createDatabase() to install or
 * refresh the file through DatabaseHelper, then open() to get a readable handle. The get* methods
 * close both their cursor and that handle, so each needs a fresh open() first. The static language
 * field, reset by every constructor, decides whether name searches use NomeIT or NomeEN.
 */
package it.smh17.nutrition.pro.manager.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import it.smh17.nutrition.pro.manager.entita.Alimento;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class FoodAdapter {
	/**
	 * Static, so all instances share the value from the most recent construction.
	 */
	static String databaseName;
	static String language;
	// Variable to hold the database instance
	private SQLiteDatabase database;
	// Database open/upgrade helper
	private DatabaseHelper helper;
	private final Context context;

	public FoodAdapter(Context context, String dbName) {
		this.context = context;
		System.out.println("STEP FINALE: " + dbName);

		try {
			helper = new DatabaseHelper(this.context, dbName);
			FoodAdapter.databaseName = dbName;
			// getLanguage() yields a bare code, e.g. 'it' gives IT, while 'en' or 'de' gives EN.
			String languageCode = Locale.getDefault().getLanguage();
			if (languageCode.contains("it_IT") || languageCode.contains("it")
					|| languageCode.contains("IT"))
				FoodAdapter.language = "IT";
			else
				FoodAdapter.language = "EN";
		} catch (RuntimeException e) {
			// The exception is only printed, so a failed construction leaves helper unset and
			// later calls on it fail.
			e.printStackTrace();
		}
	}

	/**
	 * Turns an IOException from prepareDatabase() into an Error, which catch (Exception) blocks do
	 * not intercept.
	 */
	public FoodAdapter createDatabase() {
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
	 * openDatabase() opens the file directly, creating it if absent, and close() then shuts that
	 * handle together with any helper handle. The handle the queries use comes from
	 * getReadableDatabase(). Returning this allows createDatabase().open() chaining.
	 */
	public FoodAdapter open() {
		try {
			helper.openDatabase();
			helper.close();
			database = helper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public Cursor queryAllFoods() {
		Cursor cursor = null;
		try {
			String sql = "SELECT * FROM alimenti";

			cursor = database.rawQuery(sql, null);
			
			if (cursor != null) {
				// Moves to the first row; the get* methods call moveToFirst() again, and an empty
				// result leaves the cursor past the end.
				cursor.moveToNext();
			}
			return cursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "tuttiGliAlimenti >>" + e.toString());
			throw e;
		}
	}

	public Cursor queryFoodsByName(String name) {
		Cursor cursor = null;
		try {
			if (language.equals("IT")) {
				// Wrapping name in % makes a substring match, and SQLite LIKE ignores ASCII case,
				// so 'app' matches 'Apple'; % or _ inside name still act as wildcards.
				cursor = database.rawQuery(
						"SELECT * FROM alimenti WHERE NomeIT LIKE ?",
						new String[] { "%" + name + "%" });
				if (cursor != null) {
					cursor.moveToNext();
				}
			} else {
				cursor = database.rawQuery(
						"SELECT * FROM alimenti WHERE NomeEN LIKE ?",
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
	 * Builds one Alimento per matching row from columns 0 to 3. Returns an empty array when
	 * nothing matches and null on SQLiteException. The finally block closes the cursor and the
	 * shared handle in every case.
	 */
	public Alimento[] getFoodsByName(String name) {
		ArrayList<Alimento> foods = new ArrayList<Alimento>();
		Cursor c = queryFoodsByName(name);
		try {
			if (c.moveToFirst()) {
				do {
					Alimento food;
					// Both branches build the same Alimento from columns 0 to 3.
					if (language.equals("it_IT"))
						food = new Alimento(c.getString(0), c.getString(1),
								c.getString(2), c.getString(3));
					else
						food = new Alimento(c.getString(0), c.getString(1),
								c.getString(2), c.getString(3));

					foods.add(food);
				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}
		return foods.toArray(new Alimento[foods.size()]);
	}

	/**
	 * Works like getFoodsByName over every row of alimenti, in SQLite's natural order since the
	 * query has no ORDER BY.
	 */
	public Alimento[] getAllFoods() {
		ArrayList<Alimento> foods = new ArrayList<Alimento>();
		Cursor c = queryAllFoods();
		try {
			if (c.moveToFirst()) {
				do {
					Alimento food;
					if (language.equals("it_IT"))
						food = new Alimento(c.getString(0), c.getString(1),
								c.getString(2), c.getString(3));
					else
						food = new Alimento(c.getString(0), c.getString(1),
								c.getString(2), c.getString(3));

					foods.add(food);
				} while (c.moveToNext());
			}
		} catch (SQLiteException se) {
			Log.d("SQL Error", se.getMessage());
			return null;
		} finally {
			c.close();
			database.close();
		}
		return foods.toArray(new Alimento[foods.size()]);
	}
}
