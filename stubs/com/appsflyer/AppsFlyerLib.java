// Stand-in for the AppsFlyer SDK (not served): keeps the settings and the events it receives instead of
// sending them; the AppsFlyer id is made once and kept.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public final Map<String, Map<String, Object>> events = Collections.synchronizedMap(new LinkedHashMap<>());
    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean tracking;
    public String uninstallSenderId;
    public String uninstallToken;
    public boolean debugLog;
    private String appsFlyerUID;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * The context is ignored, and nothing is ever sent to a server.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public void startTracking(Application application, String devKey) {
        this.devKey = devKey;
        tracking = true;
    }

    public void enableUninstallTracking(String senderId) {
        uninstallSenderId = senderId;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (appsFlyerUID == null) {
            appsFlyerUID = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
        }
        return appsFlyerUID;
    }

    public void setCustomerUserId(String id) {
        AppsFlyerProperties.getInstance().set(AppsFlyerProperties.APP_USER_ID, id);
    }

    /**
     * Events are only stored, keyed by name, so a later event with the same name replaces the
     * earlier values instead of being sent as well.
     */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.put(eventName, eventValues);
    }

    public void sendDeepLinkData(Activity activity) {
        Uri data = activity.getIntent().getData();
        if (data != null && conversionListener != null) {
            Map<String, String> attribution = new HashMap<>();
            attribution.put("link", data.toString());
            conversionListener.onAppOpenAttribution(attribution);
        }
    }
}
