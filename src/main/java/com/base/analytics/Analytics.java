/*
 * Lazily created singleton around the AppsFlyer SDK, holding the application and the device's
 * AppsFlyer UID. The constructor also reports that UID as the customer user id, and trackEvent
 * forwards events to AppsFlyer. Other classes reach it through the public static instance, which
 * stays null until getAnalytics has run.
 */
package com.base.analytics;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class Analytics {


    public static Analytics getAnalytics(BaseApplication application){
        if(instance==null){
            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            instance = new Analytics(appsFlyerLib,application);
        }
        return instance;
    }

    public static Analytics instance;

    public Application application;
    public String appUid=null;
    public AppsFlyerLib appsFlyerLib;



    public Analytics(AppsFlyerLib provider, Application application) {
        this.appsFlyerLib=provider;
        this.application=application;
        appUid = this.appsFlyerLib.getAppsFlyerUID(application);
        provider.setCustomerUserId(appUid);
    }


    public String getAppID(){
        return AppsFlyerProperties.getInstance().getString("appid");
    }

    public String getAppUID(){
        return appUid;
    }

    public String getAppUserID(){
        return  AppsFlyerProperties.getInstance().getString("AppUserId");
    }

    public void trackEvent(String event, Map values){
        appsFlyerLib.trackEvent(application,event,values);
    }

    public void trackEvent(String event, String value){
        Map<String,Object> values = new HashMap<>();
        // The event name doubles as the single map key; e.g. trackEvent("CONNECTION", "WIFI")
        // sends event CONNECTION with {CONNECTION=WIFI}.
        values.put(event,value);

        appsFlyerLib.trackEvent(application,event,values);
    }


}
