/*
 * Installs a prebuilt SQLite database file from the app's assets into the app's database
 * directory, then opens it. prepareDatabase() copies the asset when the file is missing. When the
 * file's stored version differs from databaseVersion, it empties the file and copies the asset
 * again. openDatabase() opens the file directly, and close() releases both that handle and the one
 * SQLiteOpenHelper keeps. The path and name fields are static and reassigned by every constructor
 * call, so all instances work on the file of the most recently built helper.
 */
package it.smh17.nutrition.pro.manager.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static String logTag = "DataBaseHelper";
	/**
	 * Holds the parent directory from getDatabasePath(dbName) plus a trailing '/', so databasePath
	 * + databaseName is the full file path.
	 */
	private static String databasePath = "";
	private static String databaseName = "";
	private SQLiteDatabase database;
	private final Context context;
	/**
	 * Passed to SQLiteOpenHelper and compared with the file's stored version in checkVersion();
	 * raising it makes the next prepareDatabase() replace an existing file with the asset copy.
	 */
	static int databaseVersion = 9;

	public DatabaseHelper(Context context, String dbName) {

		super(context, dbName, null, databaseVersion);
		this.databaseName = dbName;

		this.databasePath = context.getDatabasePath(dbName).getParent() + "/";

		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Checks only that the file exists, not its contents or its version.
	 */
	private boolean databaseExists() {
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists();
	}

	/**
	 * Opens the file with CREATE_IF_NECESSARY, reads its version and closes it again, so that
	 * openDatabase() does not overwrite a handle that is still open.
	 */
	private boolean checkVersion() {
		database = SQLiteDatabase.openDatabase(databasePath + databaseName, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
		boolean sameVersion = database.getVersion() == databaseVersion;
		database.close();
		return sameVersion;
	}

	/**
	 * Writes the asset with the same name as the database over the target file in 1024-byte
	 * chunks. FileOutputStream truncates an existing file first. An asset missing under that name
	 * makes open() throw an IOException that reaches prepareDatabase().
	 */
	private void copyDatabaseFromAssets() throws IOException {
		InputStream mInput = context.getAssets().open(databaseName);
		String outFileName = databasePath + databaseName;

		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}

		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	public void prepareDatabase() throws IOException {
		if (!databaseExists()) {
			// Makes SQLiteOpenHelper create the database file at this path before the copy writes
			// over it; close() then releases that handle so nothing holds the file open during the
			// overwrite.
			this.getReadableDatabase();
			close();
			try {
				copyDatabaseFromAssets();
				Log.e(logTag, "createDatabase database created");
			} catch (IOException mIOException) {
				Log.e(logTag, mIOException.toString());
				throw mIOException;
			}
		} else {
			// A stored version equal to databaseVersion keeps the file; any other value, e.g. 8
			// against 9, or 0 for a file whose version was never set, triggers a recopy.
			boolean upToDate = checkVersion();
			System.out.print("" + upToDate);
			if (!upToDate) {
				System.out.println("Updating DB...");
				// Emptying the file to zero bytes lets getReadableDatabase() treat it as a new
				// database instead of running onUpgrade on the old contents.
				truncateDatabase();
				this.getReadableDatabase();
				close();
				try {
					copyDatabaseFromAssets();
					Log.e(logTag, "createDatabase database created");
				} catch (IOException mIOException) {
					Log.e(logTag, mIOException.toString());
					throw mIOException;
				}
			}else
				System.out.println("Database already updated");
		}
	}

	/**
	 * Opening a non-appending FileOutputStream and closing it at once leaves the file in place at
	 * zero bytes.
	 */
	public void truncateDatabase() throws IOException {
		String outFileName = databasePath + databaseName;

		new FileOutputStream(outFileName).close();
	}

	/**
	 * Bypasses SQLiteOpenHelper and stores the handle in database; CREATE_IF_NECESSARY turns a
	 * missing file into a new empty database rather than an error.
	 */
	public boolean openDatabase() {
		database = SQLiteDatabase.openDatabase(databasePath + databaseName,
				null, SQLiteDatabase.CREATE_IF_NECESSARY);
		return database != null;
	}

	@Override
	public synchronized void close() {
		if (database != null)
			database.close();
		super.close();
	}
}
