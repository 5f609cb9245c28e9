package it.smh17.nutrition.pro.manager.entita;

import java.io.Serializable;

/**
 * Alimento del contatore calorie; la lista è salvata con LocalStorage.saveFoods.
 */
public class MioAlimento implements Serializable {

	/**
	 * Fixed version id; changing it or a field's type can make previously saved lists fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	String name;
	double calories;
	double quantity;
	/** Quantità in once (true) o in grammi (false) */
	boolean imperial;
	/** Alimento spuntato come mangiato */
	boolean checked;

	/**
	 * Leaves name null, the numbers zero and both flags false.
	 */
	public MioAlimento() {
	}

	public MioAlimento(String name, double calories, double quantity, boolean imperial,
			boolean checked) {
		this.name = name;
		this.calories = calories;
		this.quantity = quantity;
		this.imperial = imperial;
		this.checked = checked;
	}

	public String getName() {
		return name;
	}

	public double getCalories() {
		return calories;
	}

	public double getQuantity() {
		return quantity;
	}

	public boolean isImperial() {
		return imperial;
	}

	public boolean isChecked() {
		return checked;
	}
}
