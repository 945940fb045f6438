/*
 * Builds and shows a custom toast from an inflated layout, with an optional icon and a text line.
 * Every constructor delegates to doToast. Any argument a constructor leaves out gets a default:
 * the toast_bluetooth layout, long duration, or -1 for no image. A static field holds the last
 * toast, shared by all instances, so each new toast cancels the previous one before it shows.
 */
package com.quarobex.coderead.toast;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarobex.coderead.R;

public class FP3GeneralToast {

    /**
     * Shared across instances; holds the most recently shown toast so the next doToast call can
     * cancel it.
     */
    private static Toast toast;

    public FP3GeneralToast(Activity context, int imgid, String text){
        doToast(context, imgid, text, R.layout.toast_bluetooth, Toast.LENGTH_LONG);
    }

    public FP3GeneralToast(Activity context, int imgid, String text, int layout){
        doToast(context, imgid, text, layout, Toast.LENGTH_LONG);
    }

    public FP3GeneralToast(Activity context, int imgid, String text, int layout, int length){
        doToast(context, imgid, text, layout, length);
    }

    public FP3GeneralToast(Activity context, String text, int layout){
        // -1 means no image; doToast then leaves the layout's ImageView untouched.
        doToast(context, -1, text, layout, Toast.LENGTH_LONG);
    }

    public void doToast(Activity context, int imgid, String text, int layout, int length){

        LayoutInflater inflater = context.getLayoutInflater();
        View layout2 = inflater.inflate(layout, (ViewGroup) context.findViewById(R.id.toast_layout));

        if (toast != null)
        {
            // Cancelling first keeps rapid calls from queuing toasts behind each other.
            toast.cancel();
            toast = null;
        }
        // If the layout has no icon_background, or its background is not a GradientDrawable, the
        // exception is swallowed and the background keeps its own color.
        try {
            GradientDrawable d_red = (GradientDrawable) layout2.findViewById(R.id.icon_background).getBackground();
            int new_color = R.color.fp3_color;
            // Only the internet-off icon gets the warning color; any other id, including -1, keeps
            // fp3_color.
            if (imgid == R.drawable.icon_internetaccess_off){
                // icon_internetaccess_off
                new_color = R.color.fp3_warning_color;
            }
            d_red.setColor(context.getResources().getColor(new_color));
        } catch (Exception e) {

        }
        if (imgid!=-1) {
            ImageView image = (ImageView) layout2.findViewById(R.id.imgCustomToast);
            Drawable img = context.getResources().getDrawable( imgid);
            image.setImageDrawable(img);
        }
        TextView title = (TextView) layout2.findViewById(R.id.txtCustomToast);
        title.setText(text);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(length);
        toast.setView(layout2);
        toast.show();
    }
}
