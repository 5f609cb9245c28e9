package it.smh17.nutrition.pro.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.R;

/**
 * Elenco dei nomi dei profili (Profili), e base degli altri elenchi. L'id di una riga è la sua
 * posizione nell'array, che i listener (ProfiliItemClickListener, ...) usano come indice.
 */
public class NomiAdapter extends BaseAdapter {

	LayoutInflater inflater;
	/**
	 * getCount follows names, so every array a subclass indexes by position needs at least as many
	 * entries.
	 */
	String[] names;
	/** Layout di una riga, con il nome in txtNome */
	int rowLayout;

	public NomiAdapter(Context context, String[] names) {
		this(context, names, R.layout.riga_nome);
	}

	NomiAdapter(Context context, String[] names, int rowLayout) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.rowLayout = rowLayout;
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
		// The id is the position, so it changes if the array is reordered; ids are not stable.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when given; only the name is reset here, so subclasses must set
		// every other view they show.
		if (convertView == null) {
			convertView = inflater.inflate(rowLayout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.txtNome)).setText(names[position]);
		return convertView;
	}
}
