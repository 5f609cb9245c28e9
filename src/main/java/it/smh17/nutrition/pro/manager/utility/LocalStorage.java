package it.smh17.nutrition.pro.manager.utility;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class LocalStorage {
	
	static String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
	static boolean mounted = false;
	static boolean isWritable = false;
	static String dataFileName =".datiNutritionProManager";
	static String foodsFileName = "foodsNutritionProManager";
	static String tmpFileName = ".tmpNutritionProManager";
	static String noMediaFileName = ".nomedia";

	public static void saveData(ArrayList datiToStore) {
		if(isStorageAvailable()) {
			try {
				FileOutputStream fos = new FileOutputStream(externalPath +
						File.separator + dataFileName);
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(datiToStore);
				oos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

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
		if(isStorageAvailable()) {
			dati = new ArrayList();
			try {
				FileInputStream fis = new FileInputStream(externalPath +
						File.separator + dataFileName);
				ObjectInputStream ois = new ObjectInputStream(fis);
				dati = (ArrayList)ois.readObject();
				ois.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dati;
	}

	public static boolean foodsFileExists() {
		File file = new File(externalPath +
				File.separator + foodsFileName);
		return file.exists();
	}

	public static void saveFoods(ArrayList foods) {
		if(isStorageAvailable()) {
			try {
				FileOutputStream fos = new FileOutputStream(externalPath +
						File.separator + foodsFileName);
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(foods);
				oos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	@SuppressWarnings("unchecked")
	public static ArrayList loadFoods() {
		ArrayList dati = null;
		if(isStorageAvailable()) {
			dati = new ArrayList();
			try {
				FileInputStream fis = new FileInputStream(externalPath +
						File.separator + foodsFileName);
				ObjectInputStream ois = new ObjectInputStream(fis);
				dati = (ArrayList)ois.readObject();
				ois.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dati;
	}
	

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
