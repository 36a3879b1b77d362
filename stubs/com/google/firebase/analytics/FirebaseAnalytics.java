// Stand-in for Firebase Analytics (not served): keeps the events and user properties it receives instead of
// sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final Map<String, Bundle> events = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only the last Bundle for each event name is kept; a repeated name replaces it.
     */
    public void logEvent(String name, Bundle params) {
        events.put(name, params);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
