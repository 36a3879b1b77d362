/*
 * Robolectric tests with real bitmap drawing that open enhance on a solid red 20 x 40 picture,
 * switch to the effects panel and pick items from its two-level list. choose clicks a list entry
 * and then an item in the same recycler, and shown reads back the bitmap the image view displays.
 * Because the picture is all red, any pixel that stays red shows untouched picture and any other
 * colour shows an effect. Setup clears a sticky Bitmap event on the default EventBus so that one
 * left by an earlier test is not delivered to this activity.
 */
package com.pg.fragments;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pg.R;
import com.pg.filters.CharcoalFilter;
import com.pg.filters.GlassFilter;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.enhance.EnhanceActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersFragmentTest {
    ActivityController<EnhanceActivity> controller;
    EnhanceActivity activity;

    @Before
    public void launch() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EventBus.getDefault().removeStickyEvent(Bitmap.class);
        SharedPreferencesHelper.INSTANCE.updateReceipt("sub", System.currentTimeMillis() + 60000);
        Bitmap picture = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(EnhanceActivity.class, new Intent().setData(Uri.fromFile(file))).setup();
        activity = controller.get();
        click(activity.findViewById(R.id.btnTopEffect));
    }

    @After
    public void close() {
        controller.destroy();
    }

    void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * After the first click rebinds the list, scrolling to the item makes the RecyclerView bind
     * its holder; an unbound position would return a null holder here.
     */
    void choose(int list, int item) {
        RecyclerView effectList = activity.findViewById(R.id.effectList);
        click(effectList.findViewHolderForAdapterPosition(list).itemView);
        effectList.scrollToPosition(item);
        ShadowLooper.idleMainLooper();
        click(effectList.findViewHolderForAdapterPosition(item).itemView);
    }

    Bitmap shown() {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void choosingAFilterAppliesItAndShowsItsValue() {
        // Positions 0 then 8 land on the charcoal filter, which must show a new bitmap and set its
        // seek bar to 90.
        choose(0, 8);
        assertTrue(activity.filter instanceof CharcoalFilter);
        // assertNotSame compares identity: the shown bitmap is a new object, not the original.
        assertNotSame(activity.originalBitmap, shown());
        assertEquals(90, activity.configFilterFragment.seekbarConfig.getProgress());
        assertEquals(View.VISIBLE, activity.configFilterFragment.seekbarConfig.getVisibility());
    }

    @Test
    public void glassEffectDrawsItsGlassOverThePicture() {
        choose(1, 1);
        Bitmap result = shown();
        // gafas1 (400 x 360) is drawn 20 wide from row 11: its bar (rows 70 to 110) lands on row 15
        Bitmap glass = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gafas1);
        // The 400-wide glass drawn 20 wide scales by 0.05: source column 200 gives 10, and source
        // row 90 gives 11 + 4.5 = 15.5, which falls in row 15.
        assertEquals(glass.getPixel(200, 90), result.getPixel(10, 15));
        // Row 2 lies above row 11, where the glass starts, so it keeps the picture's red.
        assertEquals(Color.RED, result.getPixel(10, 2));
        // the face slice keeps only the picture inside the glass shape, without the glass
        Bitmap slice = ((GlassFilter) activity.filter).getImageSlice();
        assertEquals(Color.RED, slice.getPixel(10, 15));
        assertEquals(Color.TRANSPARENT, slice.getPixel(10, 2));
    }

    @Test
    public void cancelRestoresTheOriginal() {
        choose(1, 1);
        click(activity.findViewById(R.id.cancelConfig));
        // assertSame proves the original bitmap object itself is put back on cancel, not a copy,
        // and the red pixel confirms no effect remains.
        assertSame(activity.originalBitmap, shown());
        assertEquals(Color.RED, shown().getPixel(10, 20));
    }
}
