/*
 * Supplies list rows that each show one string from the given array, inflating a fresh row layout
 * on every call and painting a fixed set of positions black with white text.
 */
package com.bradato.fitindia.helthyindia;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeetnessIndia_BradaTo_Customlistadapter extends ArrayAdapter<String>
{
	private final Activity context;
	private final String[] itemname;

	public FeetnessIndia_BradaTo_Customlistadapter(Activity context, String[] itemname) {
		super(context, R.layout.feetnessindia_golden_media_app_mylist, itemname);
		this.context=context;
		this.itemname=itemname;

	}
	/**
	 * The recycled view argument is never reused, so each row starts from the layout's own colours
	 * and only the listed positions need recolouring: position 31 turns black with white text,
	 * while position 30 keeps the defaults.
	 */
	public View getView(int position, View view, ViewGroup parent)
	{
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.feetnessindia_golden_media_app_mylist, null,true);
		TextView txtTitle = rowView.findViewById(R.id.item);
		LinearLayout item = rowView.findViewById(R.id.main);
		if(position == 31 || position == 38 || position == 97 || position == 103 || position == 110 || position == 118 || position == 128|| position == 138|| position == 147){
			item.setBackgroundColor(Color.BLACK);
			txtTitle.setTextColor(Color.WHITE);
		}

		txtTitle.setText(itemname[position]);

		return rowView;

	}

}
