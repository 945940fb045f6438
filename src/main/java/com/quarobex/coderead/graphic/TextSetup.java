package com.quarobex.coderead.graphic;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Finds the largest text size at which a given number of characters fits a box.
 */
public class TextSetup {
    /**
     * Width is measured on a run of this character, so the fit assumes no character is wider.
     */
    private static final String SAMPLE = "0";

    /**
     * Returns a copy of the paint whose text size lets the characters fit within the width and
     * height given in pixels.
     */
    public Paint adjustSize(Paint paint, int characters, int width, int height) {
        Paint sized = new Paint(paint);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < characters; i++) {
            text.append(SAMPLE);
        }
        Rect bounds = new Rect();
        // Starts at 1 and grows one pixel at a time until the next size would overflow the box.
        // The loop stops at the larger of width and height. With zero characters it climbs to that
        // bound, and the result is never below 1.
        float size = 1;
        while (size < Math.max(width, height)) {
            sized.setTextSize(size + 1);
            sized.getTextBounds(text.toString(), 0, text.length(), bounds);
            if (sized.measureText(text.toString()) > width || bounds.height() > height) {
                break;
            }
            size++;
        }
        sized.setTextSize(size);
        return sized;
    }
}
