/*
 * An ExpandableListView whose edge glow color can be set. Every constructor ends in the
 * three-argument one, which gives the superclass a ContextWrapperEdgeEffect wrapped around the
 * given context and then runs init. init then passes a color to setEdgeEffectColor, which reaches
 * that wrapper again through getContext().
 */
package com.quarobex.coderead.graphic.edgeeffectoverride;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.quarobex.coderead.R;

public class EdgeEffectExpandableListView extends ExpandableListView {

    public EdgeEffectExpandableListView(final Context context) {
        this(context, null);
    }

    public EdgeEffectExpandableListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public EdgeEffectExpandableListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The wrapper must be the view's context, because setEdgeEffectColor casts getContext() to
        // ContextWrapperEdgeEffect and would throw a ClassCastException with any other context.
        super(new ContextWrapperEdgeEffect(context), attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyp) {
        int themeColor = context.getResources().getColor(R.color.fp3_color);
        if(attrs != null) {
            // Attributes are read through the caller's context. Index 0 is the first
            // EdgeEffectView attribute, and fp3_color is kept when that attribute is absent or
            // attrs is null.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EdgeEffectView, defStyp, 0);
            themeColor = a.getColor(0, themeColor);
            a.recycle();
        }
        setEdgeEffectColor(themeColor);
    }

    /**
     * Method must be used for setting up edge glow effect color;
     *
     * @param color
     */
    @Override
    public void setEdgeEffectColor(final int color) {
        ((ContextWrapperEdgeEffect) getContext()).setEdgeEffectColor(color);
    }
}
