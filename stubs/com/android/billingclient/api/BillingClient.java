// Stand-in for Google Play Billing (com.android.billingclient, not served): a store that answers like the
// real client, asynchronously on the main looper. Its SkuDetails come from the store catalog store.json next
// to this class. The account is unpaid: no purchase history, and a billing flow ends without a purchase,
// unless a test gives it a purchase with setTestPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    private static Purchase testPurchase;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the account owns this purchase and the next billing flow ends with it (null: unpaid again). */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    /**
     * The context is ignored here; the library needs it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        int responseCode = BillingResponse.OK;
        try (InputStream in = BillingClient.class.getResourceAsStream("store.json")) {
            JSONArray catalog = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < catalog.length(); i++) {
                SkuDetails details = new SkuDetails(catalog.getJSONObject(i).toString());
                if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            }
        } catch (IOException | JSONException e) {
            responseCode = BillingResponse.ERROR;
            found = null;
        }
        final int code = responseCode;
        final List<SkuDetails> answer = found;
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(code, answer));
    }

    /**
     * skuType is ignored, so the test purchase, if one is set, is returned for any type.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        final Purchase owned = testPurchase;
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(BillingResponse.OK,
                owned == null ? new ArrayList<>() : Collections.singletonList(owned)));
    }

    /**
     * No purchase screen opens here and the activity is not used; the result is posted at once.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final Purchase bought = testPurchase;
        if (bought != null && bought.getSku().equals(params.getSkuDetails().getSku())) {
            mainHandler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(bought)));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(BillingResponse.ERROR, null));
        }
        return BillingResponse.OK;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No check is made here, while the library's build throws IllegalArgumentException when
         * the context or the listener is missing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
