/*
 * Builds and shows a disclaimer dialog whose OK button runs a follow-up step that depends on the
 * host. Each constructor stores one host (MainActivity, ReadCodes or a CSR fragment) and sets the
 * OK listener for that host. It then calls build_dialog, which creates the dialog and shows it.
 * The other two host fields stay null. build_dialog uses that to check whether the host that was
 * set is still alive before it shows anything.
 */
package com.quarobex.coderead.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.fragments.bottom_navigation.CSR;
import com.quarobex.coderead.fragments.main_menu.ReadCodes;

public class BrowseCodeDisclaimer {

    private Context context;
    private Dialog alert;
    private View.OnClickListener onClickListener;

    // Hosts
    private MainActivity mainActivity;
    private ReadCodes readCodes;
    private CSR csr;

    public BrowseCodeDisclaimer(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        context = mainActivity;

        onClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the BLE work starts: startThread runs before
                // searchBLEDevices.
                alert.dismiss();

                // start the thread and search for BLE devices
                mainActivity.startThread();
                mainActivity.searchBLEDevices();
            }
        };

        build_dialog();
    }

    public BrowseCodeDisclaimer(final ReadCodes readCodes) {

        this.readCodes = readCodes;
        // The ReadCodes host is itself used as the Context, and build_dialog calls isFinishing on
        // it.
        context = readCodes;

        onClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                readCodes.startReading();
            }
        };

        build_dialog();
    }

    public BrowseCodeDisclaimer(final CSR csr, final boolean isEmail) {

        this.csr = csr;
        // The fragment must be attached when this runs, because the Context comes from
        // getActivity().
        context = csr.getActivity();

        onClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // One dialog serves both contact paths. The isEmail flag, captured when the dialog
                // is built, picks emailCSR or callCSR.
                if(isEmail){
                    csr.emailCSR();
                }else{
                    csr.callCSR();
                }
            }
        };

        build_dialog();
    }

    public void build_dialog() {

        String disclaimerText = context.getString(R.string.disclaimer_text);

        alert = new Dialog(context);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key can dismiss the dialog, but that skips the OK listener, so no follow-up
        // action runs. Touching outside does nothing.
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);

        // alert layout
        alert.setContentView(R.layout.dialog_livedata_warning);

        TextView txt_title = (TextView) alert.findViewById(R.id.standard_title_dialog);
        TextView txt_msg = (TextView) alert.findViewById(R.id.error_desc);

        txt_title.setText("Disclaimer");
        txt_msg.setText(disclaimerText);

        Button ok = (Button) alert.findViewById(R.id.upload_error);
        ok.setOnClickListener(onClickListener);

        // && binds tighter than ||, so this is three separate checks, one per host, and only the
        // host that was set can pass. Example: a CSR host whose fragment is not visible gets a
        // dialog that is built but not shown.
        if (mainActivity != null && !mainActivity.isFinishing() || csr != null && csr.isVisible() || readCodes != null && !readCodes.isFinishing()) {
            alert.show();
        }
    }
}
