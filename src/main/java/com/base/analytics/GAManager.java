/*
 * Event reporting that only writes to the debug log through MyLog; nothing is sent to any
 * analytics service.
 */
package com.base.analytics;

import android.app.Application;
import android.text.TextUtils;

import com.base.utils.MyLog;

public class GAManager {
	
	public static void sendGAEvent(String category, String action, String label){

		// Fields are joined by single spaces, e.g. ("Instertitial", "Show", "home") logs "Event
		// Instertitial Show home".
		MyLog.d("Event " + TextUtils.join(" ", new String[]{category, action, label}));
	}


	public static void sendGATiming(String category, String action, long time){

		MyLog.d("Event time " + TextUtils.join(" ", new String[]{category,  action, "Timing " + time}));
	}




	/**
     * Devuelve una cadena vacía; no se crea ningún tracker de GA.
     */
    public static Object getGoogleAnalytics(Application app) {
        return "";
    }



}
