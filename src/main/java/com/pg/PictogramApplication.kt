/*
 * Application subclass that, on process start, publishes itself through a static reference,
 * installs LeakCanary, configures AppsFlyer attribution and uninstall tracking, and then runs the
 * first-open check in SharedPreferencesHelper. The conversion listener only writes attribution
 * data and failures to the debug log; nothing else here consumes it.
 */
package com.pg

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.base.BaseApplication
import com.pg.programmatic.SharedPreferencesHelper
import com.pg.repository.AppExecutors
import com.squareup.leakcanary.LeakCanary

class PictogramApplication : BaseApplication() {

    companion object {
        /**
         * Assigned in onCreate; reading it before the application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: PictogramApplication
        const val appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY"
        const val uninstallSenderId = "YOUR_SENDER_ID"
    }

    val executors: AppExecutors = AppExecutors()

    private fun initAnalytics() {
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
                conversionData.keys.forEach { key ->
                    Log.d("AppsFlyer_4.9.0", "attribute: " + key + " = " + conversionData[key])
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.d("AppsFlyer_4.9.0", "error onAttributionFailure : " + errorMessage)
            }

            override fun onInstallConversionDataLoaded(conversionData: MutableMap<String, String>) {
                conversionData.keys.forEach { key ->
                    Log.d("AppsFlyer_4.9.0", "attribute: " + key + " = " + conversionData[key])
                }
            }

            override fun onInstallConversionFailure(errorMessage: String) {
                Log.d("AppsFlyer_4.9.0", "error getting conversion data: " + errorMessage)
            }
        }

        // init registers the listener with the dev key before startTracking begins the session;
        // uninstall tracking and debug logging are then set on the same shared instance.
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, conversionListener, applicationContext)
        AppsFlyerLib.getInstance().startTracking(this, appsFlyerDevKey)
        AppsFlyerLib.getInstance().enableUninstallTracking(uninstallSenderId)
        AppsFlyerLib.getInstance().setDebugLog(false)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before analytics and the first-open check so that anything later in onCreate
        // can already read app.
        app = this
        LeakCanary.install(this)
        initAnalytics()
        SharedPreferencesHelper.checkFirstOpen()
    }
}
