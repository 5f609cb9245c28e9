package it.smh17.nutrition.pro.manager.entita;

/**
 * Voce del sommario delle liste di alimenti (tabella sommario: NutrienteIT, NutrienteEN, Tipo,
 * NomeDB).
 */
public class DBAlimentiNutriente {

	String italianName;
	String englishName;
	/**
	 * category comes from the Tipo column of the summary table.
	 */
	String category;
	String databaseName;

	public DBAlimentiNutriente(String italianName, String englishName, String category,
			String databaseName) {
		this.italianName = italianName;
		this.englishName = englishName;
		this.category = category;
		this.databaseName = databaseName;
	}

	public String getItalianName() {
		return italianName;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * @return il nome del database degli alimenti che contengono il nutriente
	 */
	public String getDatabaseName() {
		// Returned untrimmed; FoodNutrientItemClickListener trims it before passing it on as the
		// list name.
		return databaseName;
	}
}
