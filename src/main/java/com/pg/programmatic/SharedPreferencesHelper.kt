/*
 * Wraps the app's private "programmaticSettings" preferences to send a one-time first-open
 * analytics event and to store subscription expiry times as a JSON map from subscription id to
 * expiry millis. updateReceipt reads the whole map, replaces one entry and writes it back.
 * userHasSubscription reads the same map and compares every expiry with the current clock.
 */
package com.pg.programmatic

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.base.analytics.FirebaseManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.PictogramApplication

object SharedPreferencesHelper {
    private var preferencesName = "programmaticSettings"
    private var firstOpenKey = "first_open_key"
    const val hasSubKey = "has_sub"
    const val subLastTimeKey = "sub_last_time"
    private var receiptKey = "receipt"
    private val gson = Gson()

    fun getSharedPreferences(): SharedPreferences {
        return PictogramApplication.app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    fun checkFirstOpen() {
        // A missing flag reads as true, so the event fires on the first call and is then stored as
        // false.
        if (getSharedPreferences().getBoolean(firstOpenKey, true)) {
            FirebaseManager.sendSelectContentEvent("first_open", "first_open", "edit_option")
            getSharedPreferences().edit().putBoolean(firstOpenKey, false).apply()
        }
    }

    /**
     * True if any stored expiry is strictly later than now; an empty map gives false. Example: now
     * 1000 with {a: 900, b: 1500} returns true on b.
     */
    fun userHasSubscription(): Boolean {
        val now = System.currentTimeMillis()
        getReceipt().forEach {
            val subscriptionExpireTime = it.value
            Log.d("checking", "now:$now subscriptionExpireTime:$subscriptionExpireTime hasSub:${now < subscriptionExpireTime}")
            if (now < subscriptionExpireTime) {
                return true
            }
        }
        return false
    }

    /**
     * An existing entry for the same subID is overwritten, so one expiry per id is kept.
     */
    fun updateReceipt(subID: String, expiryTimeMillis: Long) {
        val receipt = getReceipt()
        receipt[subID] = expiryTimeMillis
        getSharedPreferences().edit().putString(receiptKey, gson.toJson(receipt)).apply()
    }

    fun getReceipt(): HashMap<String, Long> {
        // A missing key gives an empty map without parsing.
        val receipt = getSharedPreferences().getString(receiptKey, null) ?: return HashMap()
        return try {
            val type = object : TypeToken<HashMap<String, Long>>() {}.type
            // A null parse result is turned into an exception so that the catch below also maps it
            // to an empty map, just as malformed JSON is.
            gson.fromJson(receipt, type) as? HashMap<String, Long> ?: throw NullPointerException()
        } catch (error: Exception) {
            HashMap()
        }
    }
}
