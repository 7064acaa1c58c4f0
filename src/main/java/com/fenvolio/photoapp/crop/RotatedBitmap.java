/*
 * Pairs a bitmap with a rotation and reports the size and drawing matrix of the turned picture, so
 * callers can lay it out without rotating any pixels.
 */
package com.fenvolio.photoapp.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the clockwise rotation (a multiple of 90 degrees) it is shown at.
 */
public class RotatedBitmap {
    private Bitmap bitmap;
    private final int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Reduced modulo 360, keeping Java's sign: 450 becomes 90, while -90 stays -90.
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Maps the bitmap's pixels to the rotated picture, whose top-left corner stays at the origin.
     */
    public Matrix getRotateMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            // Moves the bitmap's centre to the origin, turns it, then moves it to the centre of
            // the turned size. For a 100x50 bitmap at 90: shift by (-50,-25), rotate, then shift
            // by (25,50).
            matrix.preTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postRotate(rotation);
            matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        }
        return matrix;
    }

    private boolean isSideways() {
        // True for 90 and 270, and also for -90, because -1 % 2 is -1.
        return (rotation / 90) % 2 != 0;
    }

    public int getWidth() {
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            // Cleared after recycling, so getWidth and getHeight then return 0 and getRotateMatrix
            // gives the identity.
            bitmap = null;
        }
    }
}
