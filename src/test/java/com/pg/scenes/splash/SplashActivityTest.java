/*
 * Robolectric tests of SplashActivity's startup paths against a local HTTP backend. A stored
 * active receipt opens home offline without creating a billing manager. A working backend sets up
 * billing and opens home online. A dead backend shows an error dialog whose retry, once a server
 * is back, opens home. setUp clears the billing singleton and gives PictoHTTPClient a fresh server
 * URL, and tearDown stops it; because results arrive from other threads, the asserts poll with
 * waitUntil.
 */
package com.pg.scenes.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.pg.R;
import com.pg.billing.BillingManagerV2;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.repository.PictoHTTPClient;
import com.pg.scenes.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        forgetBillingAndStartBackend();
    }

    /** The billing manager is a process-wide singleton: forget it, and point the app at a new backend stand-in. */
    public static void forgetBillingAndStartBackend() throws Exception {
        // Clearing the static instance field means no billing manager is left over from an earlier
        // test, so billingReady starts false.
        Field instance = BillingManagerV2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // start stops any running server and binds a new free port, so the base URL must be set
        // again every time.
        PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Up to 200 rounds: each sleeps 20 ms of real time so other threads can progress, then moves
     * the looper clock 100 ms ahead. That is about 4 s real and 20 s looper time; it gives up
     * silently and leaves the caller's assert to fail.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Any exception from getInstance counts as not ready.
     */
    private static boolean billingReady() {
        try {
            return BillingManagerV2.Companion.getInstance() != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static void assertOpensHome(SplashActivity splash, boolean offline) throws InterruptedException {
        // peek leaves the intent queued so getNextStartedActivity can still take it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default is !offline, so a missing extra fails the assert whichever value is
        // expected.
        assertEquals(offline, home.getBooleanExtra(HomeActivity.EXTRA_OFFLINE, !offline));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedSubscriptionOpensHomeOffline() throws Exception {
        // 86,400,000 ms is 24 hours, so the stored receipt is still active.
        SharedPreferencesHelper.INSTANCE.updateReceipt("pictogram_weekly", System.currentTimeMillis() + 86_400_000L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensHome(splash, true);
        // The offline path must never create the billing manager.
        assertFalse(billingReady());
    }

    @Test
    public void initFromBackendSetsUpBillingAndOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensHome(splash, false);
        // Billing may finish after home has been started, so a second wait is needed.
        waitUntil(SplashActivityTest::billingReady);
        assertEquals("pictogram_weekly", BillingManagerV2.Companion.getInstance().getCurrentSubID());
    }

    @Test
    public void failedInitShowsErrorAndRetryOpensHome() throws Exception {
        // Stops the server from setUp so the init request fails.
        BackendServer.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(error).getMessage().toString().isEmpty());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.pbLoading).getVisibility());

        // The new server has a new port, so the URL is set again before retry is clicked.
        PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The spinner is visible again while the retried request is under way.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pbLoading).getVisibility());
        assertOpensHome(splash, false);
    }
}
