/*
 * Robolectric tests of the home screen. They cover how the splash hands over to it, the drawer
 * menu's two groups and their actions, the ad check answered by a local BackendServer, and the
 * album button after a return from the picker. The HTTP client's base URL is captured when each
 * test instance is built and restored after the backend stops, so a local server address does not
 * carry over into the next test. The ad tests poll the CacheManager's stored ad data, since the
 * answer arrives from a background request.
 */
package com.pg.scenes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pg.R;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.repository.PictoHTTPClient;
import com.pg.scenes.splash.SplashActivity;

import java.io.InputStreamReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Read at construction, before any test changes the base URL.
     */
    private final String baseUrl = PictoHTTPClient.INSTANCE.getBaseUrl();

    @After
    public void tearDown() {
        // stop is called even in tests that started no backend.
        BackendServer.stop();
        PictoHTTPClient.INSTANCE.setBaseUrl(baseUrl);
    }

    private HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.openMainActivityNormal(RuntimeEnvironment.getApplication(), true)).setup().get();
    }

    @Test
    public void homeOpensAfterTheSplashWithItsDrawerMenu() {
        SharedPreferencesHelper.INSTANCE.updateReceipt("sub", System.currentTimeMillis() + 3600000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the clock two seconds so the splash's delayed start of the home screen
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ExpandableListAdapter menu = home.menuAdapter;
        assertEquals(2, menu.getGroupCount());
        assertEquals(home.getString(R.string.menu_report), ((ExpandedMenuModel) menu.getGroup(0)).getIconName());
        assertEquals(home.getString(R.string.menu_terms), ((ExpandedMenuModel) menu.getGroup(1)).getIconName());
        // The drawer footer is expected to show this version string.
        assertEquals("1.0.9", ((TextView) home.findViewById(R.id.nav_footer_textview)).getText().toString());
    }

    @Test
    public void contactChildSendsAnEmail() {
        HomeActivity home = openHome();
        home.navigationMenu.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child, which must start a chooser
        // wrapping an ACTION_SEND email to the contact address.
        home.navigationMenu.performItemClick(null, 1, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(home.getString(R.string.email_contact), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void termsOpensTheTermsLink() {
        HomeActivity home = openHome();
        // With nothing expanded, flat position 1 is the second group, terms, which must open a
        // VIEW intent on the terms URL.
        home.navigationMenu.performItemClick(null, 1, 1);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(home.getString(R.string.terms_url), link.getDataString());
    }

    @Test
    public void adCheckAnswerReachesCheckRemoteAdAsSkyAd() throws Exception {
        PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
        HomeActivity home = openHome();
        CacheManager cache = new CacheManager(home);
        // Polls up to 100 times at 50 ms until the answer's version has been stored.
        for (int i = 0; i < 100 && cache.getAdData() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the served answer (catalog "ad"): its version is stored on first sight; delay 9 loads the AdMob banner
        JsonObject ad = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("catalog.json"), "UTF-8")).getAsJsonObject().getAsJsonObject("ad");
        assertEquals(ad.get("currentVersion").getAsString(), cache.getAdData());
        // Both sides are booleans: the banner view exists exactly when the served delay is 9, so
        // the check holds whatever delay the catalog serves.
        assertEquals(ad.get("messageDelay").getAsInt() == 9, home.adMobView != null);
    }

    @Test
    public void adOfAnotherVersionThanTheStoredOneIsNotShown() throws Exception {
        PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
        CacheManager cache = new CacheManager(RuntimeEnvironment.getApplication());
        // Stores a version that differs from the served one before the home screen checks the ad.
        cache.saveAdData("stored");
        HomeActivity home = openHome();
        // Waits until the stored value changes, which shows the answer was processed.
        for (int i = 0; i < 100 && "stored".equals(cache.getAdData()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals("stored", cache.getAdData());
        // The new version replaces the stored one, but no banner is created on this first sight of
        // it.
        assertNull(home.adMobView);
    }

    @Test
    public void albumCanBeTappedAgainAfterComingBackFromThePicker() {
        // With the permission granted, the click starts the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.openMainActivityNormal(RuntimeEnvironment.getApplication(), true)).setup();
        HomeActivity home = controller.get();
        home.albumButton.performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
        // Pausing and resuming stands in for coming back from the picker, after which the button
        // must accept taps again.
        controller.pause().resume();
        assertTrue(home.albumButton.isEnabled());
    }
}
