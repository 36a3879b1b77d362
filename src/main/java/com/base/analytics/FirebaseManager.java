/*
 * Static helpers that log analytics events to Firebase and mirror each one to AppsFlyer through
 * Analytics.instance. get creates the shared FirebaseAnalytics once and, via isFirebaseEnabled,
 * sets the static enabled flag from the firebaseEnabled resource. Every send method returns at
 * once while enabled is false, which holds until get or isFirebaseEnabled has run; when enabled,
 * they rely on get having created firebaseAnalytics and on Analytics.getAnalytics having run
 * first.
 */
package com.base.analytics;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.base.R;
import com.base.utils.MyLog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseManager {



    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Cached result of the last isFirebaseEnabled call; false by default.
     */
    public static boolean enabled;

    public static class Event{
        public static final String CLICK_BANNER = "click_banner";
        public static final String CLICK_INTERSTITIAL = "click_interstitial";
    }

    public static FirebaseAnalytics get(Context context){
        // Returns null when the flag is off, without creating an instance.
        if(!isFirebaseEnabled(context)){
            return null;
        }

        if(firebaseAnalytics==null){
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }

        return firebaseAnalytics;
    }


    public static boolean isFirebaseEnabled(Context context) {
        // Re-reads the resource on each call and overwrites the cached flag.
        enabled = context.getResources().getBoolean(R.bool.firebaseEnabled);
        return enabled;
    }


    public static void setExtraUserInfo(Map<String, String> extraUserInfo) {
        if(!enabled){
            return;
        }
        // Each entry becomes both a Firebase user property and an AppsFlyer event named after its
        // key, e.g. OPERATOR=GB_UNKNOWN.
        for(Map.Entry<String,String> entry : extraUserInfo.entrySet()){
            MyLog.d("setExtraUserInfo " + entry.getKey()+" / "+entry.getValue());
            firebaseAnalytics.setUserProperty(entry.getKey(),entry.getValue());
            Analytics.instance.trackEvent(entry.getKey(),entry.getValue());
        }
    }

    /**
     * type : Default, Pantalla, Servicios, Cate/Camp/Notifica
     * item_id : package name / push code / banner code
     * item_name : description of item
     */
    public static void sendSelectContentEvent(String item_id, String item_name, String type){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_id",item_id);
        params.putString("item_name",item_name);
        params.putString("content_type",type);

        firebaseAnalytics.logEvent("select_content",params);
        // The AppsFlyer side uses item_name as the event name and type as its value; item_id goes
        // to Firebase only.
        Analytics.instance.trackEvent(item_name,type);

    }

    public static void sendClickBannerEvent(String item_id){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_name",item_id);
        firebaseAnalytics.logEvent(Event.CLICK_BANNER, params);
        // AppsFlyer gets an event literally named item_name whose map is {item_name=<banner id>};
        // sendClickInterstitalEvent does the same.
        Analytics.instance.trackEvent("item_name",item_id);


    }

    public static void sendClickInterstitalEvent(String item_id){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_name",item_id);
        firebaseAnalytics.logEvent(Event.CLICK_INTERSTITIAL, params);
        Analytics.instance.trackEvent("item_name",item_id);

    }

    public static void sendUIEvent(String action, String label){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_name",action);
        params.putString("content_type",label);
        firebaseAnalytics.logEvent("ui_event", params);
        Analytics.instance.trackEvent(action,label);

    }

    public static void sendShareEvent(String item_id, String item_name, String type){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_id",item_id);
        params.putString("item_name",item_name);
        params.putString("content_type",type);
        firebaseAnalytics.logEvent(AFInAppEventType.SHARE, params);
        Analytics.instance.trackEvent(AFInAppEventType.SHARE,item_name);

    }

    public static void sendSubscription(long amount, String currency){
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_id","subscription");
        params.putString("item_name","subscription");
        params.putString("content_type","subscription");
        firebaseAnalytics.logEvent(AFInAppEventType.SUBSCRIBE, params);

        Map values = new HashMap();
        // amount is stored as a long under the revenue key, with the currency string passed
        // unchanged.
        values.put(AFInAppEventParameterName.REVENUE,amount);
        values.put(AFInAppEventParameterName.CURRENCY,currency);

        Analytics.instance.trackEvent(AFInAppEventType.SUBSCRIBE,values);

    }

    public static void sendTrial(String currency) {
        if(!enabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_id","trial");
        params.putString("item_name","trial");
        params.putString("content_type","trial");
        firebaseAnalytics.logEvent(AFInAppEventType.START_TRIAL, params);

        Map values = new HashMap();
        // A trial always reports zero revenue; the currency is upper-cased, so it must be
        // non-null, e.g. "eur" becomes EUR.
        values.put(AFInAppEventParameterName.REVENUE,0);
        values.put(AFInAppEventParameterName.CURRENCY,currency.toUpperCase());

        Analytics.instance.trackEvent(AFInAppEventType.START_TRIAL,values);
    }



}
