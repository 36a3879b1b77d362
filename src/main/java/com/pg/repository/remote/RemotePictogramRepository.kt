/*
 * Builds each request body as a set of nested maps and hands it, along with this repository and
 * the caller's callback, to a task run on the network executor. Each check therefore returns at
 * once, and its result comes back through the callback. The init and subscription bodies share the
 * same device and app maps, while the ad check sends an empty body.
 */
package com.pg.repository.remote

import android.os.Build
import com.base.analytics.Analytics
import com.pg.repository.AppExecutors
import com.pg.repository.PictogramRepository
import java.util.Currency
import java.util.Locale
import unnamed.CheckAdTask
import unnamed.CheckInitTask
import unnamed.CheckSubTask

class RemotePictogramRepository(val executors: AppExecutors) : PictogramRepository {
    /**
     * App identity is a fixed set of values here, and the build number is sent as a string.
     */
    private fun appInfo(): Map<String, String> = mapOf(
        "package" to "com.mediaregie.pictogramtest",
        "shortVersion" to "1.0.9",
        "buildVersionNumber" to 26.toString()
    )

    /**
     * The name field is always empty; the model joins manufacturer and model, and the system
     * version joins the release name and SDK level, e.g. "9 28".
     */
    private fun deviceInfo(): Map<String, String> = mapOf(
        "name" to "",
        "model" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "systemName" to "android",
        "systemVersion" to "${Build.VERSION.RELEASE} ${Build.VERSION.SDK_INT}"
    )

    override fun checkAd(callback: PictogramRepository.CheckAd) {
        val body = mapOf<String, String>()
        executors.networkIO.execute(CheckAdTask(this, body, callback))
    }

    override fun checkInit(callback: PictogramRepository.CheckInit) {
        val body = mapOf(
            "dev" to false,
            "device" to deviceInfo(),
            "app" to appInfo()
        )
        executors.networkIO.execute(CheckInitTask(this, body, callback))
    }

    override fun checkSub(subID: String, token: String, price: Long, currencyCode: String, locale: Locale, callback: PictogramRepository.CheckSub) {
        // Currency.getInstance throws on an empty or unknown code. The body then carries an
        // explanatory message in place of the symbol, and the request is still sent.
        val symbol = try {
            Currency.getInstance(currencyCode).symbol
        } catch (e: Exception) {
            "CurrencyCode is empty or is not a supported ISO 4217 code"
        }
        // The price goes out unchanged as a Long. Language and region come from the given locale,
        // so Locale("es", "ES") gives languageCode es and regionCode ES.
        val body = mapOf(
            "dev" to false,
            "device" to deviceInfo(),
            "app" to appInfo(),
            "price" to mapOf(
                "value" to price,
                "locale" to mapOf(
                    "currencyCode" to currencyCode,
                    "currencySymbol" to symbol,
                    "languageCode" to locale.language,
                    "regionCode" to locale.country
                )
            ),
            "subsid" to subID,
            "receipt" to token,
            "afid" to Analytics.instance.appUID
        )
        executors.networkIO.execute(CheckSubTask(this, body, callback))
    }
}
