package it.smh17.nutrition.pro.manager.entita;

/**
 * Alimento di una lista di fonti (tabella alimenti: NomeIT, NomeEN, Quantita, Unita).
 */
public class Alimento {

	String italianName;
	String englishName;
	/**
	 * The amount stays text, never parsed here, and the unit is held apart from it.
	 */
	String amount;
	String unit;

	public Alimento(String italianName, String englishName, String amount, String unit) {
		this.italianName = italianName;
		this.englishName = englishName;
		this.amount = amount;
		this.unit = unit;
	}

	public String getItalianName() {
		return italianName;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getAmount() {
		return amount;
	}

	public String getUnit() {
		return unit;
	}
}
