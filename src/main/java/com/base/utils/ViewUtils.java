/*
 * Returns mirrored or rotated copies of a bitmap by drawing it through a Matrix, with filtering on
 * for smoother edges.
 */
package com.base.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ViewUtils {

    public enum Direction {
        FLIP_HORIZONTAL,
        FLIP_VERTICAL
    }

    public static Bitmap flip(Bitmap bitmap, Direction direction) {
        Matrix matrix = new Matrix();
        if (direction == Direction.FLIP_HORIZONTAL) {
            // A scale of -1 on x mirrors left to right; createBitmap moves the transformed bounds
            // back to the origin.
            matrix.preScale(-1, 1);
        } else {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // degrees counter-clockwise
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        // Positive Matrix rotation turns clockwise on screen, so the angle is negated; 90 gives a
        // quarter turn left and swaps width and height.
        matrix.postRotate(-degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
