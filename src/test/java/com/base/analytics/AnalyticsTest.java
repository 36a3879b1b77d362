/*
 * Robolectric tests of the analytics code. They cover the Firebase messaging service turning
 * pushes into notifications and passing new tokens to AppsFlyer. They also cover
 * GetExtraUserInfoTask collecting the connection type, operator and advertising id, and
 * FirebaseManager reporting a share to both analytics libraries. The assertions read what the
 * library singletons recorded (userProperties, events, uninstallToken), so no real network or
 * analytics call is checked.
 */
package com.base.analytics;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.base.events.UserInfoEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.pg.PictogramApplication;
import com.pg.scenes.splash.SplashActivity;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds and creates a fresh service, delivers one message made from the bundle, and returns
     * the notification manager so the caller can inspect what was posted.
     */
    private NotificationManager receive(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushWithBodyPostsNotificationOpeningLauncher() {
        Bundle data = new Bundle();
        // A body under this key gives the RemoteMessage a notification part. The expected title
        // comes from the app, not from the message.
        data.putString("gcm.notification.body", "New stickers");
        Notification notification = shadowOf(receive(data)).getNotification(0);

        assertEquals("Pictogram", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New stickers", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's tap intent must name SplashActivity, the class
        // AppUtils.getMainActivity resolves from the launch intent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushWithoutNotificationPostsNothing() {
        Bundle data = new Bundle();
        // A message with only data keys has no notification part, so the service must post
        // nothing.
        data.putString("promo", "1");
        assertEquals(0, shadowOf(receive(data)).size());
    }

    @Test
    public void newTokenGoesToAppsFlyer() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        // onNewToken is called directly, and the token must end up as AppsFlyer's uninstall token.
        assertEquals("token-1", AppsFlyerLib.getInstance().uninstallToken);
    }

    private Map<String, String> userInfo() throws Exception {
        // get() blocks until the task has finished. Its result is read back as the sticky
        // UserInfoEvent the task leaves on the default bus.
        new GetExtraUserInfoTask(RuntimeEnvironment.getApplication()).execute().get();
        return EventBus.getDefault().getStickyEvent(UserInfoEvent.class).extraUserInfo;
    }

    @Test
    public void appStartSetsConnectionOperatorAndAdIdAsUserProperties() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("Movistar");
        shadowOf(tm).setSimCountryIso("es");

        LeakCanaryInternals.installedRefWatcher = null;  // the app installs LeakCanary once more
        // A fresh application is created on the test's base context and its onCreate runs, which
        // queues the user-info work.
        Instrumentation.newApplication(PictogramApplication.class, ((Application) app).getBaseContext()).onCreate();
        // SERIAL_EXECUTOR runs tasks one at a time, in order. An empty task queued now therefore
        // completes only after the work onCreate queued before it, and get() waits for that point.
        FutureTask<Void> afterUserInfoTask = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(afterUserInfoTask);
        afterUserInfoTask.get();

        Map<String, String> properties = FirebaseAnalytics.getInstance(app).userProperties;
        // The connection value is upper case, so a Wi-Fi network gives "WIFI". The operator value
        // is the SIM country ISO in upper case joined to the operator name with an underscore, so
        // "es" gives a value starting with "ES_".
        assertEquals("WIFI", properties.get(GetExtraUserInfoTask.CONNECTION));
        assertEquals("ES_MOVISTAR", properties.get(GetExtraUserInfoTask.OPERATOR));
        // The expected id is read from the same AdvertisingIdClient the task queries, so the test
        // does not depend on a fixed id.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).getId(), properties.get(GetExtraUserInfoTask.AAID));
    }

    @Test
    public void userInfoTaskWithoutNetworkOrOperator() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and an empty operator name, the connection falls back to "NONE"
        // and the operator part to "UNKNOWN". Whatever country prefix the SIM gives is still
        // placed in front of the operator part.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("");

        Map<String, String> info = userInfo();
        assertEquals("NONE", info.get(GetExtraUserInfoTask.CONNECTION));
        assertTrue(info.get(GetExtraUserInfoTask.OPERATOR).endsWith("_UNKNOWN"));
    }

    @Test
    public void shareEventReachesBothAnalytics() {
        // The share target is given as both the item name and the method; the third argument names
        // where the share was chosen.
        FirebaseManager.sendShareEvent("facebook", "facebook", "share_option");

        Bundle params = FirebaseAnalytics.getInstance(app).events.get(AFInAppEventType.SHARE);
        assertEquals("facebook", params.getString("item_name"));
        // AppsFlyer's recorded SHARE event stores the share target under the SHARE key itself.
        // Firebase's event instead stores it under item_name.
        assertEquals("facebook", AppsFlyerLib.getInstance().events.get(AFInAppEventType.SHARE).get(AFInAppEventType.SHARE));
    }
}
