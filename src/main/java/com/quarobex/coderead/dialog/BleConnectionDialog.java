/*
 * Builds a Bluetooth-connection dialog with no title. The dialog cannot be cancelled with the back
 * key or by touching outside it. The dialog is made in the constructor, and show() and dismiss()
 * then act on it. Its cancel button closes the dialog and asks the host to disconnect. For that
 * call the host Activity must be a MainActivity, or the cast in the click handler throws.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;

public class BleConnectionDialog {

    // warning dialog UI view
    private TextView header, description;
    private Button cancel;

    // alert dialog
    private Activity activity;
    private Dialog alert;

    public BleConnectionDialog(Activity activity) {
        this.alert = new Dialog(activity);
        this.activity = activity;
        this.alert = alert;
        build();
    }

    public Dialog getAlert() {
        return alert;
    }

    private void build() {

        // build() creates the Dialog that getAlert, show and dismiss use, because it assigns alert
        // again after the constructor.
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        // alert layout
        alert.setContentView(R.layout.dialog_ble_connection);

        // Initialize UI Views
        cancel = (Button) alert.findViewById(R.id.cancel_dialog);
        description = (TextView) alert.findViewById(R.id.warning_description_dialog);
        // The title view is looked up inside the R.id.include_view child. If that view is missing
        // from the layout, the chained findViewById call throws.
        header = (TextView) alert.findViewById(R.id.include_view).findViewById(R.id.standard_title_dialog);

        // Set UI View Values
        header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bluetooth, 0, 0, 0);
        header.setText("Bluetooth connection");
        description.setText(activity.getString(R.string.ble_connection_dialog_message));

        // handle on click view action to dismiss the dialog and cancel the connection
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before disconnect(true) runs on the host.
                dismiss(true);
                ((MainActivity)activity).disconnect(true);
            }
        });

    }

    public void show() {
        alert.show();
    }

    public void dismiss(boolean removeCallback) {
        alert.dismiss();
    }
}
