/*
 * Carries one nutrient's fourteen text fields between screens as a Parcelable. writeToParcel
 * writes the fields in constructor order. CREATOR rebuilds the object by passing fourteen
 * readString calls straight into the constructor, so both sides depend on that single order. Only
 * six fields have getters in this class; the rest travel only through the parcel.
 */
package it.smh17.nutrition.pro.manager.entita;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nutriente della tabella nutrizione (colonne 1-14, nello stesso ordine del costruttore).
 * Passato a DettagliNutriente come extra "Nutriente".
 */
public class Nutriente implements Parcelable {

	/**
	 * Any of these may be null, because Parcel.writeString accepts null and readString gives it
	 * back as null.
	 */
	String name;
	String type;
	String description;
	String deficiencies;
	String excesses;
	String antagonists;
	String synergists;
	String amount;
	String limit;
	String reference;
	String usage;
	String age;
	String language;
	String notes;

	public Nutriente(String name, String type, String description, String deficiencies,
			String excesses, String antagonists, String synergists, String amount, String limit,
			String reference, String usage, String age, String language, String notes) {
		this.name = name;
		this.type = type;
		this.description = description;
		this.deficiencies = deficiencies;
		this.excesses = excesses;
		this.antagonists = antagonists;
		this.synergists = synergists;
		this.amount = amount;
		this.limit = limit;
		this.reference = reference;
		this.usage = usage;
		this.age = age;
		this.language = language;
		this.notes = notes;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return il tipo (VITAMINE, MINERALI, ...)
	 */
	public String getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public String getDeficiencies() {
		return deficiencies;
	}

	public String getExcesses() {
		return excesses;
	}

	public String getAntagonists() {
		return antagonists;
	}

	public String getSynergists() {
		return synergists;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Scrive i campi nell'ordine del costruttore, che CREATOR rilegge.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adding a field means adding a write here and a readString in CREATOR at the same
		// position, or every later field shifts by one.
		dest.writeString(name);
		dest.writeString(type);
		dest.writeString(description);
		dest.writeString(deficiencies);
		dest.writeString(excesses);
		dest.writeString(antagonists);
		dest.writeString(synergists);
		dest.writeString(amount);
		dest.writeString(limit);
		dest.writeString(reference);
		dest.writeString(usage);
		dest.writeString(age);
		dest.writeString(language);
		dest.writeString(notes);
	}

	/**
	 * Android finds this through a public static final field named CREATOR when unparcelling, so
	 * the name and modifiers must stay.
	 */
	public static final Parcelable.Creator<Nutriente> CREATOR = new Parcelable.Creator<Nutriente>() {

		@Override
		public Nutriente createFromParcel(Parcel source) {
			// Java evaluates arguments left to right, so the Nth readString fills the Nth
			// constructor parameter, matching the write order.
			return new Nutriente(source.readString(), source.readString(), source.readString(),
					source.readString(), source.readString(), source.readString(),
					source.readString(), source.readString(), source.readString(),
					source.readString(), source.readString(), source.readString(),
					source.readString(), source.readString());
		}

		@Override
		public Nutriente[] newArray(int size) {
			// The array's elements start out null.
			return new Nutriente[size];
		}
	};
}
