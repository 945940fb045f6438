/*
 * Builds and immediately shows a non-cancelable, untitled dialog with one accept button, taking
 * its title and body text from string resource ids. Each constructor stores its arguments and then
 * calls build_dialog, so every field has to be assigned before that call. Tapping accept dismisses
 * the dialog, may notify a Handler, and finishes the host activity when the close flag was true.
 */
package com.quarobex.coderead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

public class ShowDialog {

    private int title;

    private int description;

    private Activity activity;

    private String title_string = null;

    private String description_string = null;

    private String acceptText;

    private String cancelText;

    private boolean mCloseActivity;

    private Handler handler;

    private Constants.name tag;

    private Dialog alert;

    /**
     * Readable values to pass as the close_activity constructor argument.
     */
    public static final boolean ACTIVITY_CLOSE = true;
    public static final boolean ACTIVITY_STAY_OPEN = false;

    public ShowDialog(Activity activity,int title,int description, boolean close_activity){

        this.activity = activity;
        this.title = title;
        this.description=description;
        this.mCloseActivity = close_activity;

        build_dialog();

    }

    /**
     * Works like the first constructor but also keeps a Handler and a tag. The accept button sends
     * RESULT_OK's value to the handler only when the tag is MAINSCREEN.
     */
    public ShowDialog(Activity activity, int title,int description, boolean close_activity
            , Handler handler, Constants.name tag){

        this.activity = activity;
        this.title = title;
        this.description=description;
        this.mCloseActivity = close_activity;
        this.handler = handler;
        this.tag = tag;

        build_dialog();

    }

    private void build_dialog(){

        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key does not close it and the accept button is the way out.
        alert.setCancelable(false);
        alert.setContentView(R.layout.dialog_table_info);
        TextView title_dialog = (TextView)alert.findViewById(R.id.standard_title_dialog);
        title_dialog.setText(activity.getString(title));
        TextView description_dialog = (TextView)alert.findViewById(R.id.table_info_dialog);
        // When description_string is non-null it is used in place of the description resource id.
        if(description_string != null) {
            description_dialog.setText(description_string);
        }
        else{
            description_dialog.setText(activity.getString(description));
        }
        Button accept_dialog = (Button)alert.findViewById(R.id.table_info_accept);

        accept_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                if(handler != null) {
                    if (tag == Constants.name.MAINSCREEN) {

                        handler.sendEmptyMessage(Constants.name.RESULT_OK.getValue());
                    }
                }
                if (mCloseActivity)
                    activity.finish();

            }
        });

        // The show call is skipped for an activity that is already finishing, since its window is
        // going away.
        if(!activity.isFinishing()) {

            alert.show();
        }

    }
}
