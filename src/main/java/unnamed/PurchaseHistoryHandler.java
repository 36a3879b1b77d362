/*
 * Handles the purchase-history answer for one SKU. It finds the matching purchase and asks the
 * repository's server check whether that subscription is active. Every outcome is reported through
 * the manager's state. A failed query and a failed check both set accessPurchaseHistoryError, no
 * match sets notTokensFound, and the check result sets accessGranted or accessDenied. On a grant,
 * the next-check time is stored as the receipt for the SKU before the state is set.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.pg.billing.BillingManagerV2;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.repository.PictogramRepository;

import java.util.List;

public final class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {
    public final BillingManagerV2 manager;
    public final SkuDetails skuDetails;

    public PurchaseHistoryHandler(BillingManagerV2 manager, SkuDetails skuDetails) {
        this.manager = manager;
        this.skuDetails = skuDetails;
    }

    @Override
    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList) {
        if (responseCode != BillingClient.BillingResponse.OK) {
            System.out.println("BILLING | Can't queryPurchaseHistoryAsync, responseCode: " + responseCode);
            manager.setState(BillingManagerV2.State.accessPurchaseHistoryError);
            return;
        }
        // If several entries share the SKU, the last one in the list wins, because the loop does
        // not stop at the first match.
        Purchase purchase = null;
        if (purchasesList != null) {
            for (Purchase item : purchasesList) {
                if (item.getSku().equals(skuDetails.getSku())) {
                    purchase = item;
                }
            }
        }
        if (purchase == null) {
            manager.setState(BillingManagerV2.State.notTokensFound);
            return;
        }
        // The SKU is copied to a final local because purchase is reassigned and so cannot be
        // captured by the callback below.
        final String sku = purchase.getSku();
        manager.getRepository().checkSub(sku, purchase.getPurchaseToken(), skuDetails.getPriceAmountMicros(),
                skuDetails.getPriceCurrencyCode(), manager.getLocale(), new PictogramRepository.CheckSub() {
                    @Override
                    public void onResult(boolean granted, long nextCheck) {
                        if (granted) {
                            SharedPreferencesHelper.INSTANCE.updateReceipt(sku, nextCheck);
                            manager.setState(BillingManagerV2.State.accessGranted);
                        } else {
                            manager.setState(BillingManagerV2.State.accessDenied);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        System.out.println("BILLING | checkSub | onError: " + message);
                        manager.setState(BillingManagerV2.State.accessPurchaseHistoryError);
                    }
                });
    }
}
