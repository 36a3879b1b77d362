/*
 * Decodes an image from the app's assets into a Bitmap, or returns null when the asset can't be
 * opened.
 */
package com.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static Bitmap getBitmapFromAsset(Context context, String path) {
        // Try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
