/*
 * Sets up analytics at process start: the AppsFlyer-backed Analytics singleton first, because
 * FirebaseManager reports through Analytics.instance, then, when the firebaseEnabled flag is on,
 * Firebase, an EventBus subscription and a background task that gathers user info. That task posts
 * a UserInfoEvent, which onEvent passes on to FirebaseManager.
 */
package com.base;

import android.app.Application;

import com.base.analytics.Analytics;
import com.base.analytics.FirebaseManager;
import com.base.analytics.GetExtraUserInfoTask;
import com.base.events.UserInfoEvent;

import de.greenrobot.event.EventBus;

public class BaseApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        Analytics.getAnalytics(this);

        getResources().getBoolean(R.bool.gaTracking_enabled);

        if (getResources().getBoolean(R.bool.firebaseEnabled)) {
            FirebaseManager.get(this);
            // Registered before the task starts so the event it posts reaches this subscriber.
            EventBus.getDefault().register(this);
            new GetExtraUserInfoTask(this).execute();
        }

        getResources().getBoolean(R.bool.facebook_enabled);
    }

    public void onEvent(UserInfoEvent event) {
        FirebaseManager.setExtraUserInfo(event.extraUserInfo);
    }

}
