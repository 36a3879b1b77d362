// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a plain
// stand-in with no ad service behind it; initialize only keeps the application id it is given.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
