/*
 * Shows each ListItems title in a newly inflated list_mainscreen row, using the shared FP3Holder
 * to hold the inflater, row and title view during getView. The context must be an Activity,
 * because it is cast to get the inflater.
 */
package com.quarobex.coderead.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quarobex.coderead.R;

public class MainScreenAdapter extends ArrayAdapter<ListItems> {

	private Context context;
	private int layoutResourceId = R.layout.list_mainscreen;
	private ListItems data[] = null;
	private ListItems status;
	private Boolean isUnpaired;

	public MainScreenAdapter(Context context, ListItems[] data, Boolean isUnpaired) {
		super(context, R.layout.list_mainscreen, data);
		this.context = context;
		this.data = data;
		this.isUnpaired = isUnpaired;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FP3Holder.getInstance().inflater = ((Activity) context).getLayoutInflater();
		// A fresh row is inflated for every position, and convertView is ignored.
		FP3Holder.getInstance().row = FP3Holder.getInstance().inflater.inflate(layoutResourceId, parent, false);
		FP3Holder.getInstance().txtTitle = (TextView) FP3Holder.getInstance().row.findViewById(R.id.txt);

		status = data[position];
		// When the title is null, the layout's own text for R.id.txt is left in place.
		if (status.title != null) {
			FP3Holder.getInstance().txtTitle.setText(status.title);
		}
		return FP3Holder.getInstance().row;
	}
}
