// Stand-in for the AppsFlyer SDK (not served): the SDK's key/value settings.
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerProperties {

    public static final String APP_USER_ID = "AppUserId";

    private static final AppsFlyerProperties instance = new AppsFlyerProperties();
    private final Map<String, String> properties = new HashMap<>();

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public void set(String key, String value) {
        properties.put(key, value);
    }

    public String getString(String key) {
        return properties.get(key);
    }
}
