/*
 * Two stateless helpers that build scaled or rotated bitmaps for the gauges.
 */
package com.quarobex.coderead.graphic;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Scales and rotates bitmaps for the live data gauges.
 */
public class ModifyBitmap {
    public Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        // Takes height before width but passes them in width, height order. Each side is raised to
        // at least 1, since a zero size makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, newWidth), Math.max(1, newHeight), true);
    }

    public Bitmap getRotatedBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
