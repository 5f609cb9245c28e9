package it.smh17.nutrition.pro.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.R;

/**
 * Elenco dei nutrienti (Alimenti, Nutrienti): ogni riga mostra il nome e, sotto, il gruppo
 * (vitamine, minerali, ...). L'id di una riga è la sua posizione negli array, che i listener
 * usano come indice.
 */
public class NutrientAdapter extends BaseAdapter {

	LayoutInflater inflater;
	String[] names;
	String[] groups;

	public NutrientAdapter(Context context, String[] names, String[] groups) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.riga_nutriente, parent, false);
		}
		((TextView) convertView.findViewById(R.id.txtNome)).setText(names[position]);
		((TextView) convertView.findViewById(R.id.txtGruppo)).setText(groups[position]);
		return convertView;
	}
}
