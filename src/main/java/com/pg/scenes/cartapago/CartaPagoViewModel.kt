/*
 * Connects the offer screen to the shared billing manager. On creation it requests the
 * subscription details and publishes their title and price in tcLD. startTrialPeriod launches a
 * purchase and turns its result into a one-shot confirmed or error event.
 */
package com.pg.scenes.cartapago

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pg.SingleLiveEvent
import com.pg.billing.BillingManagerV2
import com.pg.billing.IBillingManager

class CartaPagoViewModel(app: Application) : AndroidViewModel(app) {
    val errorSLE = SingleLiveEvent<Nothing?>()
    val purchaseConfirmedSLE = SingleLiveEvent<Nothing?>()
    val purchaseErrorSLE = SingleLiveEvent<Nothing?>()
    val tcLD = MutableLiveData<Array<String>>()

    /**
     * Loading starts as soon as the view model is created, before any screen observes tcLD or
     * errorSLE.
     */
    init {
        BillingManagerV2.getInstance().loadSubscription(object : IBillingManager.GetSubscriptionCallback {
            override fun onError() {
                errorSLE.call()
            }

            override fun onSubscriptionLoaded(skuDetails: SkuDetails) {
                // Order is fixed: index 0 holds the title and index 1 the formatted price.
                tcLD.value = arrayOf(skuDetails.title, skuDetails.price)
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun startTrialPeriod(activity: Activity) {
        BillingManagerV2.getInstance().purchase(activity, object : IBillingManager.CheckSubcriptionState {
            override fun onError() {
                purchaseErrorSLE.call()
            }

            // The purchase may be null and is not read; any success fires the confirmed event.
            override fun onSubscriptionPurchased(purchase: Purchase?) {
                purchaseConfirmedSLE.call()
            }

            // A cancelled purchase fires neither event, so observers hear nothing.
            override fun onUserCanceled() {

            }

        })
    }

}
