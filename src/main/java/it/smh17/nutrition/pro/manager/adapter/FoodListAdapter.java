package it.smh17.nutrition.pro.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.R;

/**
 * Elenco di alimenti. Con nomi ed etichette (AlimentiNutriente) ogni riga mostra il nome e la
 * quantità di nutriente; con calorie, quantità e spunte (ContatoreCalorie) mostra anche la
 * quantità mangiata e la spunta, che FoodItemClickListener inverte al tocco della riga.
 * L'id di una riga è la sua posizione negli array, che i listener usano come indice.
 */
public class FoodListAdapter extends NomiAdapter {

	/** Etichette o calorie */
	String[] values;
	/** null se la lista non ha quantità e spunte */
	String[] quantities;
	boolean[] checked;

	public FoodListAdapter(Context context, String[] names, String[] labels) {
		super(context, names, R.layout.riga_alimento);
		this.values = labels;
	}

	/**
	 * quantities and checked need at least as many entries as names; calories fills values.
	 */
	public FoodListAdapter(Context context, String[] names, String[] calories,
			String[] quantities, boolean[] checked) {
		this(context, names, calories);
		this.quantities = quantities;
		this.checked = checked;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super reuses or inflates the row and sets the name.
		convertView = super.getView(position, convertView, parent);
		((TextView) convertView.findViewById(R.id.txtValore)).setText(values[position]);
		TextView quantityText = (TextView) convertView.findViewById(R.id.txtQuantita);
		CheckBox eatenCheck = (CheckBox) convertView.findViewById(R.id.chbMangiato);
		// Nothing here makes views VISIBLE again; this holds because one adapter sends all its
		// rows down the same branch, as long as quantities stays as set at construction.
		if (quantities == null) {
			quantityText.setVisibility(View.GONE);
			eatenCheck.setVisibility(View.GONE);
		} else {
			quantityText.setText(quantities[position]);
			// Set on every bind, since a recycled row's box still shows the previous row's state.
			eatenCheck.setChecked(checked[position]);
		}
		return convertView;
	}
}
