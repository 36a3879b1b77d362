/*
 * Wraps a Google Play BillingClient in a process-wide singleton that tracks subscription status as
 * a State value. Construction starts the connection, and on a successful setup it queries
 * subscription SKU details. SkuDetailsResponseHandler and PurchaseHistoryHandler, passed to the
 * client's async queries, receive those results. checkSubscription and loadSubscription only read
 * state and skuDetailsList and turn them into callbacks. purchase launches the billing flow and
 * parks its listener in pendingListener until onPurchasesUpdated consumes it, verifying a new
 * purchase through the repository's checkSub.
 */
package com.pg.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pg.programmatic.SharedPreferencesHelper
import com.pg.repository.PictogramRepository
import java.util.Locale
import unnamed.PurchaseHistoryHandler
import unnamed.SkuDetailsResponseHandler

class BillingManagerV2(context: Context, val skuSubs : List<String>, val currentSubID : String, val locale: Locale, val repository :PictogramRepository) : PurchasesUpdatedListener {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BillingManagerV2? = null

        /**
         * Double-checked locking: the unlocked read returns an existing instance cheaply, and the
         * second read inside the lock stops two threads from both constructing. Arguments passed
         * after the first successful call are ignored, because the existing instance is returned
         * unchanged.
         */
        fun getInstance(context: Context,
                        skuSubs: List<String>,
                        currentSubID: String,
                        locale: Locale,
                        repository: PictogramRepository): BillingManagerV2 = instance ?: synchronized(BillingManagerV2::class.java) {
            instance ?: BillingManagerV2(context, skuSubs, currentSubID, locale, repository).also { instance = it }
        }

        /**
         * For code that runs after setup; throws if the five-argument overload has not created the
         * instance yet.
         */
        fun getInstance(): BillingManagerV2 = instance ?: throw Exception("You should call getInstance(Context,\n" +
                "List<String>, String, Locale, PictogramRepository) before.")

    }

    /**
     * The manager registers itself as the purchases listener, so every purchase result arrives in
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).build()

    /**
     * Searched by findSkuDetails for currentSubID; while it is empty, loadSubscription reports an
     * error and purchase calls onError.
     */
    val skuDetailsList = ArrayList<SkuDetails>()

    var state = State.idle

    /**
     * Set only by purchase. Cleared after onPurchasesUpdated handles an OK result, or when
     * launchBillingFlow is refused; while it is null, purchase results reach no callback.
     */
    private var pendingListener:  IBillingManager.CheckSubcriptionState? = null

    enum class State {
        idle,
        skuDetailsListReady,
        serviceDisconnected,
        notTokensFound,
        accessGranted,
        accessDenied,
        accessPurchaseHistoryError
    }

    init {
        // Connecting in init means the first getInstance call also starts the billing connection.
        connect()
    }

    fun connect() {
        println("BILLING | startConnection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected")
                // Marking the service disconnected makes the next checkSubscription call
                // reconnect.
                state = State.serviceDisconnected
            }

            override fun onBillingSetupFinished(billingResponseCode: Int) {

                println("BILLING | onBillingSetupFinished, responseCode: ${billingResponseCode}")

                when (billingResponseCode) {
                    BillingClient.BillingResponse.OK -> {
                        // Only the SKUs in skuSubs are queried, as subscriptions, and the response
                        // goes to SkuDetailsResponseHandler with this manager.
                        billingClient.querySkuDetailsAsync(
                            SkuDetailsParams.newBuilder().setSkusList(skuSubs).setType(
                                BillingClient.SkuType.SUBS).build(),
                            SkuDetailsResponseHandler(this@BillingManagerV2)
                        )
                    }
                    else -> {
                        println("BILLING | Can't onBillingSetupFinished, responseCode: ${billingResponseCode}")
                        state = State.serviceDisconnected
                    }
                }
            }
        })
    }

    /**
     * Linear search by SKU id that returns the first match, so a duplicate entry resolves to the
     * earliest one. It throws instead of returning null; loadSubscription and purchase catch the
     * exception and report onError.
     */
    fun findSkuDetails(list: List<SkuDetails>, sku :String) : SkuDetails {
       list.forEach {
           if (it.sku == sku) {
               return@findSkuDetails it
           }
       }
       throw Exception("Cant't find product")
    }

    /**
     * Boolean adapter: not-finished and error both map to false, so a caller cannot tell "not
     * known yet" from "not subscribed".
     */
    fun checkSubscription(callback: (Boolean) -> Unit) {
        checkSubscription(object : IBillingManager.SubcriptionState {
            override fun onCheckingNotFinished() = callback(false)

            override fun onSubscriptionState(granted: Boolean) = callback(granted)

            override fun onError() = callback(false)
        })
    }

    fun checkSubscription(callback: IBillingManager.SubcriptionState) {

        // Example: right after construction, state is idle, so the callback gets
        // onCheckingNotFinished. Once the repository has granted a purchase, state is
        // accessGranted and the callback gets onSubscriptionState(true).
        when(state) {
            State.idle -> {
                callback.onCheckingNotFinished()
                return
            }
            State.skuDetailsListReady -> {
                callback.onCheckingNotFinished()
                return
            }
            State.notTokensFound -> {
                callback.onSubscriptionState(false)
                return
            }
            State.accessGranted -> {
                callback.onSubscriptionState(true)
                return
            }
            State.accessDenied -> {
                callback.onSubscriptionState(false)
                return
            }
            State.serviceDisconnected -> {
                // Reconnects but still reports an error for this call; the caller has to check
                // again later to see the new state.
                connect()
                callback.onError()
                return
            }
            State.accessPurchaseHistoryError -> {
                // Starts a new history query and reports an error now; the outcome shows up only
                // in a later check.
                checkPurchaseHistory(skuDetailsList, currentSubID)
                callback.onError()
                return
            }
        }
    }



    fun loadSubscription(callback:IBillingManager.GetSubscriptionCallback) {

        when(state) {
            State.idle -> {
                callback.onError()
                return
            }
            // All states other than idle and serviceDisconnected try to return the current
            // subscription's details from the cached list.
            State.skuDetailsListReady, State.notTokensFound, State.accessGranted, State.accessDenied, State.accessPurchaseHistoryError -> {
                if (skuDetailsList.isNotEmpty()) {
                    val skuDetails = try { findSkuDetails(skuDetailsList, currentSubID) } catch (e: Exception) { callback.onError(); return }
                    callback.onSubscriptionLoaded(skuDetails)
                } else
                    callback.onError()
                return
            }
            State.serviceDisconnected -> {
                callback.onError()
                return
            }
        }
    }

    /**
     * Only the first purchase in the list is verified. Its SKU and token, the cached price in
     * micros, the currency code and locale go to repository.checkSub.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        when (responseCode) {
            BillingClient.BillingResponse.OK -> {

                pendingListener?.let { listener ->
                    purchases?.firstOrNull()?.let {
                        val sku = it.sku
                        val skuDetails = findSkuDetails(skuDetailsList, sku)
                        repository.checkSub(sku,
                            it.purchaseToken,
                            skuDetails.priceAmountMicros,
                            skuDetails.priceCurrencyCode,
                            locale,
                            object : PictogramRepository.CheckSub {
                                override fun onError(message: String) {
                                    println("BILLING | checkSub | onError: ${message}")
                                    listener.onError()
                                }

                                override fun onResult(granted: Boolean, receiptValue: Long) {
                                    if (granted) {
                                        // The receipt is stored before state becomes accessGranted
                                        // and before the listener is told.
                                        SharedPreferencesHelper.updateReceipt(sku, receiptValue)
                                        state = State.accessGranted
                                        listener.onSubscriptionPurchased(it)
                                        println("BILLING | user has accessGranted subscription")
                                    } else {
                                        state = State.accessDenied
                                        listener.onError()
                                        println("BILLING | user has accessDenied subscription")
                                    }
                                    println("BILLING | checkSub | granted: ${granted}")
                                }
                            })
                    }
                }
                // Cleared right away, before checkSub answers. The CheckSub object holds its own
                // captured listener, so the result still reaches it.
                pendingListener = null
                return
            }
            BillingClient.BillingResponse.ITEM_ALREADY_OWNED -> {
                // Already-owned counts as granted without a repository check, and the listener
                // receives a null purchase.
                pendingListener?.onSubscriptionPurchased(null)
                state = State.accessGranted
                return
            }
            // A disconnected service is reported to the listener as a user cancel, not as an
            // error, and pendingListener stays set.
            BillingClient.BillingResponse.SERVICE_DISCONNECTED, BillingClient.BillingResponse.USER_CANCELED -> {
                pendingListener?.onUserCanceled()
                return
            }
            else -> {
            }
        }
        // Any other response code falls through to an error callback.
        pendingListener?.onError()
    }

    fun purchase(activity: Activity, listener: IBillingManager.CheckSubcriptionState) {

        // Fails fast with onError if the current subscription's details are not cached.
        val skuDetails = try { findSkuDetails(skuDetailsList, currentSubID) } catch (e: Exception) { listener.onError(); return }

        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        // Stored before the flow launches so onPurchasesUpdated can find it, and cleared again if
        // the launch is refused.
        pendingListener = listener

        if( billingClient.launchBillingFlow(activity, flowParams) != BillingClient.BillingResponse.OK) {
            listener.onError()
            pendingListener = null
        }
    }

    fun checkPurchaseHistory(skuDetailsList: MutableList<SkuDetails>, currentSubId: String) {

        // The product lookup happens before the readiness check, so a missing currentSubId throws
        // here even while disconnected.
        val skuDetails = findSkuDetails(skuDetailsList, currentSubId)

        if (billingClient.isReady) {
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                PurchaseHistoryHandler(this, skuDetails)
            )
        } else {
            println("BILLING | billingClient is not ready")
            // When the client is not ready, state becomes serviceDisconnected, so the next
            // checkSubscription reconnects instead of retrying the history query.
            state = State.serviceDisconnected
        }
    }
}
