/*
 * Callback interfaces that BillingManagerV2 reports through: one for loading subscription details,
 * one for status checks and one for the purchase flow.
 */
package com.pg.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface IBillingManager {

    interface GetSubscriptionCallback {
        fun onSubscriptionLoaded(skuDetails: SkuDetails)

        fun onError()
    }

    interface SubcriptionState {
        fun onCheckingNotFinished()

        fun onSubscriptionState(granted: Boolean)

        fun onError()
    }

    interface CheckSubcriptionState {
        fun onSubscriptionPurchased(purchase: Purchase?)

        fun onUserCanceled()

        fun onError()
    }

}
