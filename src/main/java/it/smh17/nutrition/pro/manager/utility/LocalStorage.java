/*
 * Keeps two lists as Java-serialized files in the root of external storage, one named by
 * dataFileName and one by foodsFileName. Each save and load first calls isStorageAvailable, which
 * reads the media state into the shared static flags mounted and isWritable; the loaders read
 * mounted right after that call, so the order matters. Saves write only on read-write media and
 * otherwise return silently, while loads also work on read-only media. Reading goes through
 * StoredListInputStream, which accepts only the ArrayList, Utente and MioAlimento classes.
 */
package it.smh17.nutrition.pro.manager.utility;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import it.smh17.nutrition.pro.manager.entita.MioAlimento;
import it.smh17.nutrition.pro.manager.entita.Utente;

public class LocalStorage {
	
	/**
	 * Resolved once, when the class loads, so a later change of storage path is not picked up.
	 */
	static String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
	static boolean mounted = false;
	static boolean isWritable = false;
	static String dataFileName =".datiNutritionProManager";
	static String foodsFileName = "foodsNutritionProManager";
	static String tmpFileName = ".tmpNutritionProManager";
	static String noMediaFileName = ".nomedia";

	/**
	 * Does nothing when the media is not mounted read-write; an existing file is overwritten, not
	 * appended to.
	 */
	public static void saveData(ArrayList datiToStore) {
		if(isStorageAvailable()) {
			try (FileOutputStream fos = new FileOutputStream(externalPath +
						File.separator + dataFileName)) {
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(datiToStore);
				oos.close();
			} catch (Exception e) {
				// Rethrown so that the caller knows the list was not stored.
				throw new RuntimeException(e);
			}

		}
	}

	/**
	 * Returns true only for MEDIA_MOUNTED; read-only media returns false but still sets mounted,
	 * which the loaders use to read anyway.
	 */
	static boolean isStorageAvailable() {
		boolean disponibile = true;
		String state = Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)) {
			isWritable = true;
			mounted = true;
		}
		else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			isWritable = false;
			mounted = true;
			disponibile = false;
		}
		else { // error, media not mounted
			isWritable = false;
			mounted = false;
			disponibile = false;
		}
		return disponibile;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList loadData() {
		ArrayList dati = null;
		// Read-only media can still be read: isStorageAvailable sets mounted for them.
		if(isStorageAvailable() || mounted) {
			// From here on the result is never null: a missing, empty or rejected file leaves this
			// empty list, because the exception is caught after dati is set. It stays null only
			// when the media is not mounted at all.
			dati = new ArrayList();
			try (FileInputStream fis = new FileInputStream(externalPath +
						File.separator + dataFileName)) {
				ObjectInputStream ois = new StoredListInputStream(fis);
				dati = (ArrayList)ois.readObject();
				ois.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dati;
	}

	/** Reads back only the classes that saveData and saveFoods write. */
	static class StoredListInputStream extends ObjectInputStream {
		StoredListInputStream(InputStream in) throws IOException {
			super(in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			String name = desc.getName();
			// Any other class found in the stream, nested ones included, makes readObject throw
			// InvalidClassException, which the loaders catch and turn into an empty list.
			if (!name.equals(ArrayList.class.getName()) && !name.equals(Utente.class.getName())
					&& !name.equals(MioAlimento.class.getName()))
				throw new InvalidClassException(name, "not a stored list class");
			return super.resolveClass(desc);
		}
	}

	/**
	 * Checks only that the file exists, not the storage state or whether the file holds a readable
	 * list.
	 */
	public static boolean foodsFileExists() {
		File file = new File(externalPath +
				File.separator + foodsFileName);
		return file.exists();
	}

	public static void saveFoods(ArrayList foods) {
		if(isStorageAvailable()) {
			try (FileOutputStream fos = new FileOutputStream(externalPath +
						File.separator + foodsFileName)) {
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(foods);
				oos.close();
			} catch (Exception e) {
				// Rethrown so that the caller knows the list was not stored.
				throw new RuntimeException(e);
			}

		}
	}
	
	@SuppressWarnings("unchecked")
	public static ArrayList loadFoods() {
		ArrayList dati = null;
		// Read-only media can still be read: isStorageAvailable sets mounted for them.
		if(isStorageAvailable() || mounted) {
			// Same fallback as loadData: null when unmounted, and an empty list when reading
			// fails.
			dati = new ArrayList();
			try (FileInputStream fis = new FileInputStream(externalPath +
						File.separator + foodsFileName)) {
				ObjectInputStream ois = new StoredListInputStream(fis);
				dati = (ArrayList)ois.readObject();
				ois.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dati;
	}
	

	/**
	 * Truncates the data file to zero bytes instead of deleting it, so loadData then fails on the
	 * stream header and returns an empty list. No storage check is made, and on unmounted media
	 * the exception is only printed.
	 */
	public static void clearData() {
		try {
			FileOutputStream fos = new FileOutputStream(externalPath +
					File.separator + dataFileName);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



}
