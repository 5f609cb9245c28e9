/*
 * Holds one serializable user profile of nine fields. The getters return the fields under other
 * names: getCategory returns usage, getAgeBand returns age, getVegetarianLevel returns
 * vegetarianType and getPhysicalActivityLevel returns activityLevel.
 */
package it.smh17.nutrition.pro.manager.entita;

import java.io.Serializable;

/**
 * Profilo utente; la lista dei profili è salvata con LocalStorage.saveData.
 * Altezza e peso sono in centimetri e chilogrammi.
 */
public class Utente implements Serializable {

	/**
	 * A fixed value keeps saved profile lists readable after compatible changes to the class; an
	 * incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	String name;
	double height;
	double weight;
	String sex;
	String age;
	String usage;
	int vegetarianType;
	int activityLevel;
	boolean imperialSystem;

	/**
	 * Leaves every field at its default: null strings, zero numbers and false.
	 */
	public Utente() {
	}

	public Utente(String name, double height, double weight, String sex, String age,
			String usage, int vegetarianType, int activityLevel, boolean imperialSystem) {
		this.name = name;
		this.height = height;
		this.weight = weight;
		this.sex = sex;
		this.age = age;
		this.usage = usage;
		this.vegetarianType = vegetarianType;
		this.activityLevel = activityLevel;
		this.imperialSystem = imperialSystem;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return l'uso (MASCHILE, FEMMINILE, GRAVIDANZA, ALLATTAMENTO, INFANZIA)
	 */
	public String getCategory() {
		return usage;
	}

	public String getAgeBand() {
		return age;
	}

	public String getSex() {
		return sex;
	}

	public double getHeight() {
		return height;
	}

	public double getWeight() {
		return weight;
	}

	public int getVegetarianLevel() {
		return vegetarianType;
	}

	public int getPhysicalActivityLevel() {
		return activityLevel;
	}

	public boolean isImperialSystem() {
		return imperialSystem;
	}
}
