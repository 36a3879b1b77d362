/*
 * Robolectric tests and shared static helpers for the rotate, flip and crop tools of the enhance
 * screen. openEnhance writes a 50 x 30 picture whose colours encode each pixel's position, so
 * after a turn, mirror or crop a test can tell where every pixel came from. click idles the main
 * looper around a click and shown reads the displayed bitmap. PhotoSortrViewTest imports these
 * helpers, so changing them changes its behaviour too.
 */
package com.pg.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pg.R;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.enhance.EnhanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateCropFragmentTest {

    /**
     * Holds the picture the last openEnhance call built; the crop test compares against it, so
     * openEnhance must run first in the same test.
     */
    public static Bitmap photo;

    // Enhance with a 50 x 30 picture, each pixel's colour saying where it is
    public static EnhanceActivity openEnhance() throws Exception {
        // The receipt is valid for one hour past now so the screen opens.
        SharedPreferencesHelper.INSTANCE.updateReceipt("sub", System.currentTimeMillis() + 3600000);
        photo = Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 30; y++) {
                // Example: pixel (10, 3) gets rgb(50, 24, 100); with x * 5 at most 245 and y * 8
                // at most 232 no channel overflows, and each (x, y) gives a different colour.
                photo.setPixel(x, y, Color.rgb(x * 5, y * 8, 100));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().setData(Uri.fromFile(file));
        return Robolectric.buildActivity(EnhanceActivity.class, intent).setup().get();
    }

    public static void click(EnhanceActivity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        // idleFor also advances the clock by 100 ms, so work posted with a short delay runs too,
        // not only work due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static Bitmap shown(EnhanceActivity activity) {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void rotateRightTurnsThePictureAndFlipMirrorsIt() throws Exception {
        EnhanceActivity activity = openEnhance();
        click(activity, R.id.btnTopRotate);
        Bitmap before = activity.imageView.getBitmap();
        // Sizes are taken from the displayed bitmap, so the checks follow whatever size the view
        // shows.
        int w = before.getWidth(), h = before.getHeight();
        click(activity, 2131362015);
        Bitmap rotated = shown(activity);
        assertEquals(h, rotated.getWidth());
        assertEquals(w, rotated.getHeight());
        // clockwise: (x, y) goes to (h - 1 - y, x)
        int x = w / 2 - 2;
        // A non-zero alpha keeps the check from passing on two transparent pixels.
        assertNotEquals(0, Color.alpha(before.getPixel(x, 1)));
        assertEquals(before.getPixel(x, 1), rotated.getPixel(h - 2, x));
        assertEquals(before.getPixel(x + 4, h - 2), rotated.getPixel(1, x + 4));

        Bitmap beforeFlip = activity.imageView.getBitmap();
        click(activity, 2131361925);
        Bitmap flipped = shown(activity);
        // A mirror maps column c to fw - 1 - c; with fw = 30, column 10 goes to 19.
        int fw = flipped.getWidth(), y = flipped.getHeight() / 2;
        assertNotEquals(0, Color.alpha(beforeFlip.getPixel(fw / 3, y)));
        assertEquals(beforeFlip.getPixel(fw / 3, y), flipped.getPixel(fw - 1 - fw / 3, y));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirmConfig).getVisibility());
    }

    @Test
    public void cropKeepsThePixelsUnderTheWindow() throws Exception {
        EnhanceActivity activity = openEnhance();
        click(activity, R.id.btnTopRotate);
        click(activity, 2131361881);
        assertEquals(View.VISIBLE, activity.cropImageView.getVisibility());
        click(activity, R.id.confirmConfig);
        // the window starts 10% inside each edge
        Bitmap cropped = activity.originalBitmap;
        // Ten percent of 50 x 30 is 5 and 3 pixels per edge, leaving 40 x 24; cropped (0, 0) is
        // photo (5, 3) and cropped (39, 23) is photo (5 + 39, 3 + 23) = (44, 26).
        assertEquals(40, cropped.getWidth());
        assertEquals(24, cropped.getHeight());
        assertEquals(photo.getPixel(5, 3), cropped.getPixel(0, 0));
        assertEquals(photo.getPixel(44, 26), cropped.getPixel(39, 23));
        assertEquals(View.GONE, activity.cropImageView.getVisibility());
    }
}
