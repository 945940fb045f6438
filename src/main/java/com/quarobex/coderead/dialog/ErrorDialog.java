/*
 * Builds and shows a modal error dialog with a title, a message and one OK button. Every
 * constructor fills some fields, turns resource ids into strings when ids are given, and then
 * calls build_dialog. Fields that a constructor does not fill keep their defaults: no extra text,
 * no finishing, exit code 0, no handler. OK closes the dialog and, if they were supplied, sends
 * the tag's value to the handler. If asked to, it then finishes an Activity. exitbutton changes
 * only the button label here.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

public class ErrorDialog {

    public static final boolean KNOWN_DURATION = false;
    public static final boolean UNKNOWN_DURATION = true;

    /**
     * These are exit-button codes. In this class only CONTINUE_BUTTON is checked, and it relabels
     * OK.
     */
    public static final int NO_EXIT_BUTTON = 0;
    public static final int WITH_EXIT_BUTTON = 1;
    public static final int WITH_EXIT_BUTTON_KEEP_ACTIVITY = 2;
    public static final int CONTINUE_BUTTON = 3;

    private String description;
    private String title;
    private int titleRes;
    private int descriptionRes;
    /**
     * Starts as an empty string, so the length check in build_dialog is safe when no extra text
     * was given.
     */
    private String additional = "";

    private boolean dismiss_activity = false;
    private int exitbutton;

    // alert dialog
    private Activity hostActivity;
    /**
     * Only the MainActivity constructor sets this. When it is set, finishing goes through it and
     * also clears its connectionErrorDialogShowing flag.
     */
    public MainActivity activity;

    //Adding abilities to continue last function
    private Handler mHandler;
    /**
     * The message code is tag.getValue(). A message is sent only when both mHandler and tag are
     * non-null.
     */
    private Constants.name tag;


    private Dialog alert;

    public ErrorDialog(Activity hostActivity, int titleRes, int descriptionRes) {
        this.hostActivity = hostActivity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, int titleRes, int descriptionRes, String additional) {
        this.hostActivity = hostActivity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.additional = additional;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, int titleRes, int descriptionRes, boolean dismiss_activity) {
        this.hostActivity = hostActivity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.dismiss_activity = dismiss_activity;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, int titleRes, int descriptionRes, boolean dismiss_activity, int exitbutton) {
        this.hostActivity = hostActivity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.dismiss_activity = dismiss_activity;
        this.exitbutton = exitbutton;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, int titleRes, int descriptionRes, boolean dismiss_activity, int exitbutton, Handler mHandler, Constants.name tag) {
        this.hostActivity = hostActivity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.dismiss_activity = dismiss_activity;
        this.exitbutton = exitbutton;
        this.mHandler = mHandler;
        this.tag = tag;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, String title, String description) {
        this.hostActivity = hostActivity;
        this.title = title;
        this.description = description;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, String title, String description, boolean dismiss_activity) {
        this.hostActivity = hostActivity;
        this.title = title;
        this.description = description;
        this.dismiss_activity = dismiss_activity;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, String title, String description, boolean dismiss_activity, int exitbutton) {
        this.hostActivity = hostActivity;
        this.title = title;
        this.description = description;
        this.dismiss_activity = dismiss_activity;
        this.exitbutton = exitbutton;
        this.build_dialog();
    }

    public ErrorDialog(Activity hostActivity, String title, String description, boolean dismiss_activity, int exitbutton, Handler mHandler, Constants.name tag) {
        this.hostActivity = hostActivity;
        this.title = title;
        this.description = description;
        this.dismiss_activity = dismiss_activity;
        this.exitbutton = exitbutton;
        this.mHandler = mHandler;
        this.tag = tag;
        this.build_dialog();
    }

    public ErrorDialog(MainActivity activity, int titleRes, int descriptionRes) {
        this.activity = activity;
        this.hostActivity = activity;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = hostActivity.getString(titleRes);
        this.description = hostActivity.getString(descriptionRes);
        this.build_dialog();
    }

    public void build_dialog() {

        alert = new Dialog(hostActivity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key cannot close this dialog. The OK button is its only way out in the UI.
        alert.setCancelable(false);

        // alert layout
        alert.setContentView(R.layout.dialog_error);

        TextView txt_title = (TextView) alert.findViewById(R.id.standard_title_dialog);
        TextView txt_msg = (TextView) alert.findViewById(R.id.error_desc);

        txt_title.setText(title);

        // Extra text goes on a second line, and the shared Constants.flash_error is reset at the
        // same time. Example: "Upload failed" plus "timeout" shows as "Upload failed\ntimeout".
        if (additional.length() > 0) {
            txt_msg.setText(description + "\n" + additional);
            Constants.flash_error = "";
        } else {
            txt_msg.setText(description);
        }

        Button ok = (Button) alert.findViewById(R.id.upload_error);
        if (exitbutton == CONTINUE_BUTTON) {
            ok.setText(hostActivity.getString(R.string.dialog_warning_accept));
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on OK: dismiss, then the handler message, then any finish. The message is
                // posted before the Activity goes away.
                alert.dismiss();

                if (mHandler != null && tag != null) {
                    mHandler.sendEmptyMessage(tag.getValue());
                }
                // The else belongs to the inner if. When dismiss_activity is false, nothing is
                // finished. When it is true, the MainActivity reference is finished and its flag
                // cleared if it was set, otherwise hostActivity is finished.
                if (dismiss_activity)
                if (activity != null) {
                    activity.finish();
                    activity.connectionErrorDialogShowing = false;
                } else {
                    hostActivity.finish();
                }

            }
        });

        // A host that is already finishing gets no dialog shown, and isShowing then reports false.
        if (!hostActivity.isFinishing()) {
            alert.show();
        }
    }

    public boolean isShowing() {
        if (alert != null) {
            return alert.isShowing();
        } else {
            return false;
        }
    }
}
