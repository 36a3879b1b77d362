/*
 * Bundles a billing client with one subscription's SKU details.
 */
package com.pg.scenes.cartapago

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

class SubscriptionData(val billingClient: BillingClient, val skuDetails: SkuDetails)
