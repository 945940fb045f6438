/*
 * A ListView that sends its edge glow color to a ContextWrapperEdgeEffect. That wrapper is created
 * around the given context and handed to the superclass as the view's context. After construction,
 * init sets a default color, which XML attributes may override.
 */
package com.quarobex.coderead.graphic.edgeeffectoverride;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.quarobex.coderead.R;

public class EdgeEffectListView extends ListView {

    public EdgeEffectListView(final Context context) {
        this(context, null);
    }

    public EdgeEffectListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public EdgeEffectListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // init runs only after super returns, so getContext() already holds the wrapper when
        // setEdgeEffectColor casts it.
        super(new ContextWrapperEdgeEffect(context), attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyp) {
        int themeColor = context.getResources().getColor(R.color.fp3_color);
        if(attrs != null) {
            // When attrs is null, as it is from the one-argument constructor, the fp3_color
            // resource is used unchanged. Otherwise the first EdgeEffectView attribute may replace
            // it.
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
