package com.quarobex.coderead.graphic.edgeeffectoverride;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context the edge effect views are built on: it holds the colour of their overscroll glow.
 */
public class ContextWrapperEdgeEffect extends ContextWrapper {
    private int edgeEffectColor;

    /**
     * Every call not overridden here passes through to the wrapped context.
     */
    public ContextWrapperEdgeEffect(Context context) {
        super(context);
    }

    public void setEdgeEffectColor(int color) {
        edgeEffectColor = color;
    }
}
