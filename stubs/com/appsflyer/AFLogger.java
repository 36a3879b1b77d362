// Stand-in for the AppsFlyer SDK (not served): the SDK's debug log.
package com.appsflyer;

import android.util.Log;

public class AFLogger {

    public static void afRDLog(String message) {
        Log.d("AppsFlyer", message);
    }
}
