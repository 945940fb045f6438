/*
 * Shows a warning dialog whose title and message come from resource ids. The dialog is built and
 * shown in the constructor. OK closes it and starts LiveDataPageViewController for a result with
 * request code 1, so the answer reaches the host's onActivityResult under code 1.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.mainscreen.live.LiveDataPageViewController;

public class LiveDataWarningDialog {

    // alert dialog
    private Activity activity;
    private int titleRes;
    private int descriptionRes;

    private Dialog alert;

    public LiveDataWarningDialog(Activity activity, int titleRes, int descriptionRes) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.build_dialog();
    }

    public void build_dialog() {

        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key closes the dialog without starting the live data screen. Touching outside
        // does nothing.
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);

        // alert layout
        alert.setContentView(R.layout.dialog_livedata_warning);

        TextView txt_title = (TextView) alert.findViewById(R.id.standard_title_dialog);
        txt_title.setText(activity.getString(titleRes));
        TextView txt_msg = (TextView) alert.findViewById(R.id.error_desc);
        txt_msg.setText(activity.getString(descriptionRes));

        Button ok = (Button) alert.findViewById(R.id.upload_error);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent intent = new Intent(activity, LiveDataPageViewController.class);
                // The request code 1 is the value the host must match in onActivityResult.
                activity.startActivityForResult(intent, 1);
            }
        });

        // If the Activity is finishing, the dialog is built but not shown.
        if (!activity.isFinishing()) {
            alert.show();
        }
    }
}
