/*
 * Writes debug messages to logcat, all under the single tag MyLog.
 */
package com.base.utils;

import android.util.Log;

public class MyLog {

    public static final String TAG = "MyLog";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
