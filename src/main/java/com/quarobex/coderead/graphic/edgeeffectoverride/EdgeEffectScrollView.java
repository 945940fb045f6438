/*
 * A ScrollView built the same way as the list variants. Its superclass receives a
 * ContextWrapperEdgeEffect in place of the given context, and setEdgeEffectColor passes any color
 * on to that wrapper by casting getContext().
 */
package com.quarobex.coderead.graphic.edgeeffectoverride;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.quarobex.coderead.R;

public class EdgeEffectScrollView extends ScrollView {

    public EdgeEffectScrollView(final Context context) {
        this(context, null);
    }

    public EdgeEffectScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public EdgeEffectScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // When this is reached through the shorter constructors, the default style is
        // android.R.attr.scrollViewStyle. The same value is passed to obtainStyledAttributes in
        // init.
        super(new ContextWrapperEdgeEffect(context), attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyp) {
        int themeColor = context.getResources().getColor(R.color.fp3_color);
        if(attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EdgeEffectView, defStyp, 0);
            // getColor falls back to fp3_color when the attribute is not set. recycle returns the
            // TypedArray to the framework once the value has been read.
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
