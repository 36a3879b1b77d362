/*
 * Collects connection type, operator and advertising id off the main thread and publishes them as
 * a sticky UserInfoEvent on the default EventBus. The map keys are the AAID, CONNECTION and
 * OPERATOR constants; BaseApplication starts the task and forwards the result to
 * FirebaseManager.setExtraUserInfo.
 */
package com.base.analytics;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.v4.util.ArrayMap;
import android.telephony.TelephonyManager;

import com.base.events.UserInfoEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Map;

public class GetExtraUserInfoTask extends AsyncTask<Void, Void, Void> {

    public static final String AAID = "AAID";
    public static final String CONNECTION = "CONNECTION";
    public static final String OPERATOR   = "OPERATOR";
    public final Application application;

    public GetExtraUserInfoTask(Application application) {

        this.application = application;
    }

    @Override
    public Void doInBackground(Void... voids) {

        // The AAID key can be absent from this map if the advertising id lookup fails.
        Map<String,String> extraUserInfo = new ArrayMap<>();

        ConnectivityManager cm =
                (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();

        // Stays NONE when there is no active network or its type matches none of the cases below.
        String type = "NONE";

        if(info!=null) {

            switch (cm.getActiveNetworkInfo().getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                    // All mobile data variants are reported under the single label 3G.
                    type = "3G";
                    break;
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_BLUETOOTH:
                    // Every non-mobile connection listed here, Bluetooth, Ethernet and VPN
                    // included, is reported as WIFI.
                    type = "WIFI";
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                case ConnectivityManager.TYPE_VPN:
                    type = "WIFI";
                    break;
            }
        }

        extraUserInfo.put(CONNECTION,type);


        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);

        String operator = tm.getNetworkOperatorName().toUpperCase();

        // An empty operator name is replaced so the value never ends with a bare underscore.
        if(operator.isEmpty()){
            operator = "UNKNOWN";
        }

        String country = tm.getSimCountryIso().toUpperCase();

        // Combined as COUNTRY_OPERATOR, e.g. SIM country "gb" with no operator name gives
        // GB_UNKNOWN.
        extraUserInfo.put(OPERATOR,country+"_"+operator);

        try {
            // This blocking Play services call may not run on the main thread, which is why the
            // work sits in doInBackground.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
            extraUserInfo.put(AAID,adInfo.getId());

        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Unrecoverable error connecting to Google Play services (e.g.,
            // the old version of the service doesn't support getting AdvertisingId).
            e.printStackTrace();
        }

        // Posted sticky so EventBus also keeps the last event for subscribers that ask for sticky
        // events later.
        EventBus.getDefault().postSticky(new UserInfoEvent(extraUserInfo));

        return null;
    }

}
