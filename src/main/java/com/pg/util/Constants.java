package com.pg.util;

/**
 * The trailing slash lets a raw resource id be appended directly after the package.
 */
public class Constants {

    // Constants.videoPath + R.raw.x is the URI of the app's raw resource x.
    public static final String videoPath = "android.resource://com.pg/";
}
