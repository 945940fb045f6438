/*
 * Renders an array of ListItems as rows of the device_name layout, putting each item's title in
 * the row's text view. When the title contains the Bluetooth address saved in shared preferences,
 * the text is recolored and its first line gets a "current default" label. Each row is built
 * through the FP3Holder singleton, whose inflater, row and txtTitle fields are overwritten on
 * every getView call.
 */
package com.quarobex.coderead.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

public class BluetoothDevicesAdapter extends ArrayAdapter<ListItems> {

    private Context context;
    private int layoutResourceId = R.layout.device_name;
    private ListItems data[] = null;
    private ListItems status;

    public BluetoothDevicesAdapter(Context context, ListItems[] data) {
        super(context, R.layout.device_name, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The adapter's context must be an Activity, because it is cast here to reach the layout
        // inflater.
        FP3Holder.getInstance().inflater = ((Activity) context).getLayoutInflater();

        {
            // A new row is inflated on every call and convertView is not reused, so the holder
            // always points at the row this call returns.
            FP3Holder.getInstance().row = FP3Holder.getInstance().inflater.inflate(layoutResourceId, parent, false);

            FP3Holder.getInstance().txtTitle = (TextView) FP3Holder.getInstance().row.findViewById(R.id.txt);

            FP3Holder.getInstance().row.setTag(FP3Holder.getInstance());
        }

        status = data[position];
        if (status.title != null) {
            FP3Holder.getInstance().txtTitle.setText(status.title);
        }

        // The preferences file and key names come from the Constants.pref enum. With no saved
        // address the default is empty, and the isEmpty check below then skips highlighting for
        // every row.
        SharedPreferences sp = context.getSharedPreferences(Constants.pref.PREF_BT.getString(), 0);

        String address = sp.getString(Constants.pref.BT_ADDRESS.getString(), "");
        if (status.title != null && !address.isEmpty() && status.title.contains(address)) {
            FP3Holder.getInstance().txtTitle.setTextColor(context.getResources().getColor(R.color.fp3_color));
            // The title must contain a newline, because splitTitle[1] is read. For example,
            // "Name\nAA:BB" becomes "Name" plus a space and the current-default string, then
            // "\nAA:BB".
            String[] splitTitle = FP3Holder.getInstance().txtTitle.getText().toString().split("\n");

            FP3Holder.getInstance().txtTitle.setText(splitTitle[0] + " " + context.getResources().getString(R.string.current_default) + "\n" + splitTitle[1]);
        }

        return FP3Holder.getInstance().row;
    }
}
