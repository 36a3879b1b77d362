/*
 * Bitmap helpers for a solid-colour fill and an aspect-preserving thumbnail.
 */
package com.pg.util;

import android.graphics.Bitmap;

public class BitmapUtils {
  public static Bitmap bitmapFromColor(int color, int width, int height) {
    Bitmap temp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    temp.setPixel(0, 0, color);
    Bitmap scaled = Bitmap.createScaledBitmap(temp, width, height, true);
    temp.recycle();
    return scaled;
  }

  public static Bitmap getThumbnail(Bitmap image, int width, int height) {
    float widthFactor = (float)image.getWidth()/(float)width;
    float heightFactor = (float)image.getHeight()/(float)height;
    // The factor is at least 1, so an image already inside the box is never enlarged; for example,
    // 800x400 into 200x200 gives factors 4 and 2, which produces 200x100.
    float factor = Math.max(Math.max(widthFactor, heightFactor), 1);
    return Bitmap.createScaledBitmap(
        image,
        (int)(image.getWidth() / factor),
        (int)(image.getHeight() / factor),
        true
    );
  }
}
