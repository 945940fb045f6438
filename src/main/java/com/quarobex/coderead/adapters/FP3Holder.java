/*
 * Lazily created, process-wide holder of view references and a LayoutInflater that the list
 * adapters fill and read inside getView. There is a single shared instance, so each adapter call
 * overwrites the fields set by the previous call, and a reader sees only the most recent values.
 */
package com.quarobex.coderead.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class FP3Holder {

    private static FP3Holder holder = null;
    public View row;
    public RelativeLayout view;
    public ImageView imgIcon;
    public ImageView imgIcon2;
    public TextView txtTitle;
    public TextView txtDesc;
    public TextView txtDate;
    public TextView txtNote;
    public TextView badge;
    public Switch switchState;
    public ImageView imgIcon_color;
    public RelativeLayout imgIcon_color_wrapper;
    public ImageView imgIcon_background;
    public TextView txtDetail;

    public GradientDrawable myGrad;

    public LayoutInflater inflater;
    public View viewbackground;
    /**
     * The protected constructor stops classes outside the package and its subclasses from making
     * instances, so getInstance is the normal way in.
     */
    protected FP3Holder() {

    };

    /**
     * Creates the instance on first call and returns that same object afterwards. No
     * synchronization is used.
     */
    public static FP3Holder getInstance() {
        if (holder == null) {
            holder = new FP3Holder();
        }
        return holder;
    }
}
