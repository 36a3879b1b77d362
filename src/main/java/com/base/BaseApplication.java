package com.base;

import android.app.Application;

import com.base.analytics.Analytics;
import com.base.analytics.FirebaseManager;

public class BaseApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        Analytics.getAnalytics(this);

        getResources().getBoolean(R.bool.gaTracking_enabled);

        if (getResources().getBoolean(R.bool.firebaseEnabled)) {
            FirebaseManager.get(this);
        }

        getResources().getBoolean(R.bool.facebook_enabled);
    }

}
