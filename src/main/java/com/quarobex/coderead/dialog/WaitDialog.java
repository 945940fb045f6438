/*
 * Creates and shows a progress dialog as soon as it is constructed. The dialog has a title, a
 * description, and either a determinate bar starting at 0% or an indeterminate spinner with a
 * custom drawable. The caller keeps the instance, can reach the underlying Dialog through
 * getAlert, and closes it with dismiss.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarobex.coderead.R;

/**
 *
 * Class for creating dialogs
 */
public class WaitDialog {

    private Dialog alert;
    private Activity context;
    private boolean run_thread;
    private final String title;
    /**
     * When true, the percentage label is hidden and the bar runs indeterminate.
     */
    private final boolean unknown_duration;

    /**
     * The dialog is built and shown inside the constructor, so it is already on screen when the
     * constructor returns.
     */
    public WaitDialog(Activity context, String description, String title,boolean unknown_duration){

        this.title = title;
        this.context = context;
        this.unknown_duration =unknown_duration;
        run_dialog(description);
    }

    /**
     *
     * @return alert dialog
     */
    public Dialog getAlert(){

        return alert;
    }

    /**
     *
     * @param dialog_description to be shown in dialog
     */
    private void run_dialog(String dialog_description){


        alert = new Dialog(context);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(false);

        alert.setContentView(R.layout.dialog_standard);
        alert.setCancelable(true);
        // Outside touches do not close the dialog, while the setCancelable(true) just above leaves
        // the back key able to cancel it.
        alert.setCanceledOnTouchOutside(false);
        RelativeLayout cancel = (RelativeLayout) alert.findViewById(R.id.livedata_closebutton);
        // The close-button container stays visible, but the button inside it is hidden.
        cancel.setVisibility(View.VISIBLE);
        Button cancel_button = (Button) alert.findViewById(R.id.livedata_close);
        cancel_button.setVisibility(View.GONE);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        View hide_bottom = alert.findViewById(R.id.bottom_button_dialog);

        hide_bottom.setVisibility(View.VISIBLE);

        TextView title = (TextView) alert.findViewById(R.id.standard_title_dialog);

        title.setText(this.title);

        TextView description = (TextView) alert.findViewById(R.id.standard_description_dialog);

        description.setText(dialog_description);
        TextView progress = (TextView) alert.findViewById(R.id.progress_indicator);
        ProgressBar indicator = (ProgressBar) alert.findViewById(R.id.progressBar2);

        if(!unknown_duration){

            progress.setText("0%");
            indicator.setIndeterminate(false);
        }
        else{
            progress.setVisibility(View.INVISIBLE);
            indicator.setIndeterminate(true);
            // Replaces the default indeterminate look with the app's own drawable.
            indicator.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.custom_indeterminate_progress));
        }




        if(context!=null) {
            alert.show();
        }

    }

    /**
     * dismiss dialog
     */
    public void dismiss(){

        if(context!=null) {
            alert.dismiss();
        }
    }


}
