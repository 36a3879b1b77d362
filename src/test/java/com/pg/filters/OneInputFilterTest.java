/*
 * Robolectric tests that open the enhance screen on a blank 20 x 40 PNG written to the cache and
 * pick the contrast tool with two clicks. Setup makes async tasks run inline and stores a receipt
 * so the screen opens. Each test then checks the BasicFilters instance the tool installed, reading
 * its selected type and driving the config fragment's seek bar directly. The activity controller
 * is destroyed after each test.
 */
package com.pg.filters;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pg.R;
import com.pg.fragments.ConfigFilterFragment;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.enhance.EnhanceActivity;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class OneInputFilterTest {
    ActivityController<EnhanceActivity> controller;
    EnhanceActivity activity;
    BasicFilters filters;

    @Before
    public void chooseContrast() throws Exception {
        // Running async tasks on the calling thread lets any background image work finish before
        // the clicks return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The receipt is valid for one minute past now; EnhanceActivityTest shows that without a
        // receipt the screen goes to the splash instead.
        SharedPreferencesHelper.INSTANCE.updateReceipt("sub", System.currentTimeMillis() + 60000);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(EnhanceActivity.class, new Intent().setData(Uri.fromFile(file))).setup();
        activity = controller.get();
        click(R.id.btnTopEdit);
        click(R.id.btn_contrast);
        // The cast assumes the contrast tool installs a BasicFilters; both tests read its fields.
        filters = (BasicFilters) activity.filter;
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Idling the main looper before and after the click flushes posted work, so the view exists
     * when clicked and the click's effects land before any assertion.
     */
    void click(int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void basicToolSelectsItsFilterAndShowsItsValue() {
        assertEquals(BasicFilters.Type.CONTRAST, filters.selectedType);
        assertEquals(25, activity.configFilterFragment.seekbarConfig.getProgress());
    }

    @Test
    public void seekBarSetsTheValueWithinMinAndMax() {
        ConfigFilterFragment config = activity.configFilterFragment;
        // Progress 100, the top of the bar, maps to a contrast of 4 and progress 0 maps to 0,
        // while saturation stays at 1, so only the selected filter moves.
        config.onProgressChanged(config.seekbarConfig, 100, true);
        assertEquals(4f, filters.contrastFilter.getValue(), 0.001f);
        config.onProgressChanged(config.seekbarConfig, 0, true);
        // getValue reads the selected type's value, here the contrast just set to 0.
        assertEquals(0f, filters.getValue(), 0.001f);
        assertEquals(1f, filters.saturationFilter.getValue(), 0.001f);
    }
}
