/*
 * When the SKU-details query succeeds, replaces the manager's SKU list with the answer, marks it
 * ready and goes on to check purchase history for the current subscription. A failed query or a
 * null list sets serviceDisconnected instead.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.pg.billing.BillingManagerV2;

import java.util.List;

public final class SkuDetailsResponseHandler implements SkuDetailsResponseListener {
    public final BillingManagerV2 manager;

    public SkuDetailsResponseHandler(BillingManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
            // Clearing first keeps the list to this answer only, so a repeated query does not add
            // duplicates.
            manager.getSkuDetailsList().clear();
            manager.getSkuDetailsList().addAll(skuDetailsList);
            manager.setState(BillingManagerV2.State.skuDetailsListReady);
            manager.checkPurchaseHistory(manager.getSkuDetailsList(), manager.getCurrentSubID());
        } else {
            System.out.println("BILLING | Can't querySkuDetailsAsync, responseCode: " + responseCode);
            manager.setState(BillingManagerV2.State.serviceDisconnected);
        }
    }
}
