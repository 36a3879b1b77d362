/*
 * Holds the Activity given at construction in a public final field.
 */
package com.base.utils;

import android.app.Activity;

public class Navigator {

    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }
}
