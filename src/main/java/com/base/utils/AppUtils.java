package com.base.utils;

import android.content.Context;
import android.content.Intent;

public class AppUtils {

    /**
     * Devuelve la clase de la activity principal (launcher) de la app.
     */
    public static Class getMainActivity(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
