/*
 * Builds and shows a progress dialog for running work. The progress can be a percentage, capped at
 * 99, or an indeterminate spinner, which demo mode always forces. A non-zero exitbutton adds a
 * close button and makes the dialog cancellable. Both the button and the back key cancel the
 * AsyncTask, close the dialog and, for WITH_EXIT_BUTTON, finish the Activity. Progress arrives
 * through updateProgress on the UI thread or through messages sent to getHandler(). closeDialog
 * stops the background counting loop and dismisses the dialog, and isRunning reports whether that
 * has happened yet.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

public class RunDialog {

    public static final boolean KNOWN_DURATION = false;
    public static final boolean UNKNOWN_DURATION = true;

    public static final int NO_EXIT_BUTTON = 0;
    public static final int WITH_EXIT_BUTTON = 1;
    public static final int WITH_EXIT_BUTTON_KEEP_ACTIVITY = 2;
    public static final int CONTINUE_BUTTON = 3;

    private String title = "";
    private int percent;
    private boolean unknown_duration;
    /**
     * 0 means no close button. Any other value shows one. 1 also finishes the Activity on close,
     * and 3 relabels the button.
     */
    private int exitbutton = 0;
    /**
     * True from construction until closeDialog clears it. The counting thread and isRunning both
     * read it.
     */
    private boolean run_thread;

    // alert dialog;
    private Activity activity;
    private Dialog alert;

    private TextView txt_msg;
    private TextView txt_title;
    private TextView indicator;
    private ProgressBar progress;

    //Adding abilities to continue last function
    private Handler mHandler;
    private Constants.name tag;
    private AsyncTask task;

    public RunDialog(Activity activity, String message, String title, boolean variable_ticks, int exitbutton, AsyncTask task) {
        this.activity = activity;
        this.exitbutton = exitbutton;
        this.title = title;
        this.run_thread = true;
        this.unknown_duration = variable_ticks;

        // Demo mode overrides the caller's choice, so the dialog always shows an indeterminate
        // spinner there.
        if (AppState.getInstance().inDemoMode()) {
            this.unknown_duration = true;
        }

        this.task = task;
        this.run_dialog(message);
    }

    public RunDialog(Activity activity, String message, String title, boolean variable_ticks, int exitbutton, AsyncTask task, Handler mHandler, Constants.name tag) {
        this.activity = activity;
        this.exitbutton = exitbutton;
        this.title = title;
        this.run_thread = true;
        this.unknown_duration = variable_ticks;
        this.mHandler = mHandler;
        this.tag = tag;

        if (AppState.getInstance().inDemoMode()) {
            this.unknown_duration = true;
        }

        this.task = task;
        this.run_dialog(message);
    }

    private void run_dialog(String message) {

        // alert
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without an exit button the dialog cannot be cancelled. The branch below makes it
        // cancellable by the back key only.
        alert.setCancelable(false);

        // alert layout
        alert.setContentView(R.layout.dialog_standard);

        if(exitbutton != 0){

            alert.setCancelable(true);
            alert.setCanceledOnTouchOutside(false);

            RelativeLayout relativeLayout = (RelativeLayout) alert.findViewById(R.id.livedata_closebutton);
            relativeLayout.setVisibility(View.VISIBLE);

            Button close = (Button) alert.findViewById(R.id.livedata_close);
            if(exitbutton == CONTINUE_BUTTON){
                close.setText(activity.getString(R.string.dialog_warning_accept));
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // cancel(true) lets a running task be interrupted.
                    if(task != null)
                        task.cancel(true);

                    closeDialog();
                    if(exitbutton == WITH_EXIT_BUTTON)
                        activity.finish();

                    // Only the close button sends the handler message. Cancelling with the back
                    // key closes without it.
                    if(mHandler != null && tag != null){
                        mHandler.sendEmptyMessage(tag.getValue());
                    }
                }
            });
            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(task != null)
                        task.cancel(true);

                    closeDialog();
                    if(exitbutton == WITH_EXIT_BUTTON)
                        activity.finish();
                }
            });

            alert.findViewById(R.id.bottom_button_dialog).setVisibility(View.VISIBLE);
        }

        txt_title = (TextView) alert.findViewById(R.id.standard_title_dialog);
        txt_title.setText(this.title);

        txt_msg = (TextView) alert.findViewById(R.id.standard_description_dialog);
        txt_msg.setText(message);

        indicator = (TextView) alert.findViewById(R.id.progress_indicator);
        progress = (ProgressBar) alert.findViewById(R.id.progressBar2);

        if (!unknown_duration) {
            // A percentage dialog starts at "0%" until the first update.
            indicator.setText("0%");
            progress.setIndeterminate(false);
        } else {
            indicator.setVisibility(View.INVISIBLE);
            progress.setIndeterminate(true);
            progress.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.custom_indeterminate_progress));
        }

        // If the Activity is finishing, nothing is shown and no thread starts, but run_thread
        // stays true until closeDialog is called.
        if (!activity.isFinishing()) {
            alert.show();
            new Thread(new Runnable()
            {
                public int ticks = 0;
                public void run()
                {
                    // The loop ends after 100000 passes of App.sleep(10), or as soon as
                    // closeDialog clears run_thread.
                    while(ticks < 100000 && run_thread) {
                        App.sleep(10);
                        ticks++;
                    }
                }
            }).start();
        }
    }

    // handle updating progress through messaging
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built by a field initializer, which runs before the constructor body
            // on the constructing thread's looper. Only index 0 is acted on. A message without an
            // "index" entry also reads as 0, so one carrying just "percent" still updates the bar.
            switch (msg.getData().getInt("index")) {
                case 0:
                    int percent = msg.getData().getInt("percent");
                    // The shown value is capped below 100, so a percent of 150 shows as "99%".
                    if (percent > 99)
                        percent = 99;
                    RunDialog.this.percent = percent;
                    progress.setProgress(percent);
                    indicator.setText(percent + "%");
                    break;
            }
        }
    };

    /**
     * Touches the views directly, so it must be called on the UI thread. Background code should
     * send a message to getHandler() instead.
     */
    public void updateProgress(int percent) {

        if (percent > 99)
            percent = 99;

        this.percent = percent;
        progress.setProgress(percent);
        indicator.setText(percent + "%");
    }

    public int checkProgress() {
        // Returns the last value set through either update path, so it is at most 99, or 0 before
        // any update.
        return percent;
    }

    public void closeDialog() {
        // Clearing the flag first lets the counting thread end on its next pass.
        run_thread = false;
        alert.dismiss();
    }

    public boolean isRunning() {
        return run_thread;
    }

    public Handler getHandler() {
        return handler;
    }

}
