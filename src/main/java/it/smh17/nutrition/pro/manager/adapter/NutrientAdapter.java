package it.smh17.nutrition.pro.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.R;

/**
 * Elenco dei nutrienti (Alimenti, Nutrienti): ogni riga mostra il nome e, sotto, il gruppo
 * (vitamine, minerali, ...). L'id di una riga è la sua posizione negli array, che i listener
 * usano come indice.
 */
public class NutrientAdapter extends NomiAdapter {

	String[] groups;

	public NutrientAdapter(Context context, String[] names, String[] groups) {
		super(context, names, R.layout.riga_nutriente);
		// groups must cover every position of names; a shorter array throws when that row is
		// drawn.
		this.groups = groups;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The group is reset on every bind, so recycled rows never keep an old group.
		convertView = super.getView(position, convertView, parent);
		((TextView) convertView.findViewById(R.id.txtGruppo)).setText(groups[position]);
		return convertView;
	}
}
