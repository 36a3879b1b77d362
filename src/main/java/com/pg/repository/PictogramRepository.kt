/*
 * Declares three server checks (subscription, ad and initial load). Each one reports through its
 * own callback interface, either with a result or with an error message.
 */
package com.pg.repository

import java.util.Locale

interface PictogramRepository {
    interface CheckSub {
        fun onResult(granted: Boolean, nextCheck: Long)

        fun onError(message: String)
    }

    fun checkSub(
        subID: String,
        token: String,
        price: Long,
        currencyCode: String,
        locale: Locale,
        callback: CheckSub
    )

    interface CheckAd {

        fun onResult(showad: ShowAd)

        fun onError(message: String)
    }

    fun checkAd(callback: CheckAd)

    interface CheckInit {

        fun onLoaded(initial: Initial)

        fun onError(message: String)
    }

    fun checkInit(callback: CheckInit)
}
