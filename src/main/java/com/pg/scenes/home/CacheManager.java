/*
 * Keeps one string under the key ad_data in a private SharedPreferences file named cache;
 * getAdData returns null until something has been saved.
 */
package com.pg.scenes.home;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheManager {
    private static final String PREFERENCES_NAME = "cache";
    private static final String AD_DATA_KEY = "ad_data";

    public SharedPreferences preferences;

    public CacheManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getAdData() {
        return preferences.getString(AD_DATA_KEY, null);
    }

    public void saveAdData(String version) {
        // apply writes to disk in the background, but getAdData sees the new value at once.
        preferences.edit().putString(AD_DATA_KEY, version).apply();
    }
}
