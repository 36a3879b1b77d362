/*
 * Robolectric tests of the sticker layer on the enhance screen, built on the
 * RotateCropFragmentTest helpers. touch builds multi-pointer MotionEvents from flat x, y pairs and
 * dispatches them to the view, so a test can drag, pinch and twist a sticker and read its
 * position, scale and angle back. One test walks the clip panel from folder to sticker and then
 * through moving, turning, flipping and deleting it; the other checks the scale given to an
 * oversized bitmap.
 */
package com.pg.multitouch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.pg.R;
import com.pg.scenes.enhance.EnhanceActivity;
import com.pg.util.ClipListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.pg.fragments.RotateCropFragmentTest.click;
import static com.pg.fragments.RotateCropFragmentTest.idle;
import static com.pg.fragments.RotateCropFragmentTest.openEnhance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSortrViewTest {

    /**
     * xy is read as pairs (x0, y0, x1, y1, ...), and pointer i gets id i; n rounds down, so an odd
     * trailing value is dropped.
     */
    public static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are zero, and the precisions are 1, with no meta state, buttons,
        // device, edge flags, source or flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void stickerFromAFolderIsAddedMovedTurnedFlippedAndDeleted() throws Exception {
        EnhanceActivity activity = openEnhance();
        click(activity, R.id.btnTopClip);
        RecyclerView list = activity.findViewById(R.id.clipFolderList);
        list.getChildAt(0).performClick();  // folder "gafas"
        idle();
        list.getChildAt(1).performClick();  // its first sticker
        idle();
        PhotoSortrView view = activity.imageView;
        assertEquals(1, view.getNumImages());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stickerOptions).getVisibility());
        // Once a folder is open, child 0 leads back to the folder list, which the adapter type
        // confirms.
        list.getChildAt(0).performClick();  // back to the folders
        idle();
        assertTrue(list.getAdapter() instanceof ClipListAdapter);

        PhotoSortrView.PhotoItem item = view.clipArts.get(0);
        float x = item.posX, y = item.posY, scale = item.scaleX;
        // A one-finger drag of (10, 5) must move the sticker's centre by exactly that offset.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 10, y + 5);
        touch(view, MotionEvent.ACTION_UP, x + 10, y + 5);
        assertEquals(x + 10, item.posX, 0.01);
        assertEquals(y + 5, item.posY, 0.01);

        // two fingers twice as far apart and turned a quarter: twice the size, turned a quarter
        x = item.posX;
        y = item.posY;
        touch(view, MotionEvent.ACTION_DOWN, x - 10, y);
        // Pointer index 1 is packed into the action's index bits so the view sees the second
        // finger go down.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, y, x + 10, y);
        // The span grows from 20 (horizontal) to 40 (vertical): a ratio of 2, a turn of PI / 2,
        // and the midpoint stays at (x, y), so posX is unchanged.
        touch(view, MotionEvent.ACTION_MOVE, x, y - 20, x, y + 20);
        assertEquals(2 * scale, item.scaleX, 0.01);
        assertEquals(Math.PI / 2, item.angle, 0.01);
        assertEquals(x, item.posX, 0.01);

        // the placeholder sticker is a triangle in its top left corner
        assertNotEquals(0, Color.alpha(((BitmapDrawable) item.drawable).getBitmap().getPixel(0, 0)));
        click(activity, R.id.flipItem);
        // After the flip the top left corner is transparent, so the drawable's bitmap itself was
        // mirrored.
        assertEquals(0, Color.alpha(((BitmapDrawable) item.drawable).getBitmap().getPixel(0, 0)));
        click(activity, R.id.deleteItemConfig);
        assertEquals(0, view.getNumImages());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.stickerOptions).getVisibility());
    }

    @Test
    public void stickerLargerThanTheViewIsScaledToAThirdOfIt() throws Exception {
        PhotoSortrView view = openEnhance().imageView;
        int viewMax = Math.max(view.getWidth(), view.getHeight());
        // The larger side is 2 * viewMax; fitting it to a third of the view gives (viewMax / 3) /
        // (2 * viewMax) = 1/6, which equals 0.5f / 3.
        view.addClipArt(Bitmap.createBitmap(2 * viewMax, viewMax, Bitmap.Config.ARGB_8888));
        assertEquals(0.5f / 3, view.clipArts.get(0).scaleX, 0.001);
    }
}
