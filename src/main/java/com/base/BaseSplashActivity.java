/*
 * Splash screen that at once opens the activity class returned by AppUtils.getMainActivity and
 * finishes itself, so it does not stay in the back stack; back presses ask for exit confirmation
 * instead.
 */
package com.base;

import android.content.Intent;
import android.os.Bundle;

import com.base.utils.AppUtils;

public abstract class BaseSplashActivity extends BaseActivity {

    public static final String FRAGMENT_SIN_CONEXION = "fragment_sin_conexion";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callMainActivity();
    }

    public void callMainActivity(){

        startActivity(new Intent(this, AppUtils.getMainActivity(this)));
        finish();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

}
