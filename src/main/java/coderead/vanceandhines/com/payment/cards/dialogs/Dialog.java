/*
 * Wraps an AlertDialog that each constructor builds and shows at once, cancelable and titled; the
 * three forms differ only in their buttons. The kept reference lets dimiss close the dialog later.
 * The context must be one that can show a window, such as an Activity.
 */
package coderead.vanceandhines.com.payment.cards.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class Dialog {
    private AlertDialog alertDialog;

    public Dialog( Context context, String title, String message ) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(true);

        // The default Ok button only dismisses the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    public Dialog(Context context, String title, String message, DialogInterface.OnClickListener okClick ){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(true);

        // Ok runs the caller's listener instead of the built-in dismiss used by the first form.
        builder.setPositiveButton("Ok", okClick);

        alertDialog = builder.create();
        alertDialog.show();
    }

    public Dialog( Context context, String title, String message, DialogInterface.OnClickListener okClick,
    DialogInterface.OnClickListener cancelClick, String okString, String cancelString ) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(true);

        // Labels and listeners for both buttons come from the caller, so neither text is fixed to
        // Ok.
        builder.setPositiveButton(okString, okClick);
        builder.setNegativeButton(cancelString, cancelClick);

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Closes the shown dialog; the null check covers a reference that was never assigned.
     */
    public void dimiss() {
        if (alertDialog != null) {alertDialog.dismiss();}
    }
}
