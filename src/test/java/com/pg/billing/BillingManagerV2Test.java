/*
 * Robolectric tests of BillingManagerV2's subscription check against the local backend and a
 * purchase set on the billing client. Each test gets a manager for one SKU, waits until it reaches
 * an expected State, then calls checkSubscription and records the answer in subscribed. The cases
 * are: no purchase, a purchase the backend refuses, a purchase a custom repository grants, a
 * purchase started before the store has answered, and an unreachable backend.
 */
package com.pg.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.repository.Injection;
import com.pg.repository.PictogramRepository;
import com.pg.scenes.cartapago.CartaPagoActivity;
import com.pg.scenes.splash.SplashActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import backend.BackendServer;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerV2Test {
    private static final String SKU = "pictogram_weekly";

    /**
     * This is a one-element array so the lambdas can write into it. It holds null until a
     * checkSubscription callback runs.
     */
    private final Boolean[] subscribed = new Boolean[1];

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts with a running backend and with the helper's
        // billing reset already done.
        SplashActivityTest.forgetBillingAndStartBackend();
    }

    @After
    public void tearDown() {
        // Clears the purchase given to the billing client, so the next test starts with an empty
        // store.
        BillingClient.setTestPurchase(null);
        BackendServer.stop();
    }

    private BillingManagerV2 manager(PictogramRepository repository) {
        return BillingManagerV2.Companion.getInstance(RuntimeEnvironment.getApplication(),
                Collections.singletonList(SKU), SKU, Locale.US, repository);
    }

    private BillingManagerV2.State settle(BillingManagerV2 manager, BillingManagerV2.State until) throws Exception {
        // Waits until the asynchronous store and backend work has brought the manager to the
        // expected state. Only then does it ask checkSubscription, so the recorded answer reflects
        // that state.
        SplashActivityTest.waitUntil(() -> manager.getState() == until);
        manager.checkSubscription(granted -> {
            subscribed[0] = granted;
            return Unit.INSTANCE;
        });
        return manager.getState();
    }

    private static void givePurchase() throws Exception {
        // A purchase of the tested SKU with a token, given in its JSON form, that the billing
        // client is set to report.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t1\"}"));
    }

    @Test
    public void unpaidStoreEndsInNotTokensFound() throws Exception {
        BillingManagerV2 manager = manager(Injection.INSTANCE.getPictogramRepository());
        manager.checkSubscription(granted -> {
            subscribed[0] = granted;
            return Unit.INSTANCE;
        });
        // Asked right after creation, before the store has answered, the callback has already run
        // with false rather than leaving the answer pending.
        assertEquals(false, subscribed[0]);
        assertEquals(BillingManagerV2.State.notTokensFound, settle(manager, BillingManagerV2.State.notTokensFound));
        assertEquals(false, subscribed[0]);
    }

    @Test
    public void purchaseRefusedByBackendEndsInAccessDenied() throws Exception {
        givePurchase();
        BillingManagerV2 manager = manager(Injection.INSTANCE.getPictogramRepository());
        assertEquals(BillingManagerV2.State.accessDenied, settle(manager, BillingManagerV2.State.accessDenied));
        assertEquals(false, subscribed[0]);
        // A refused purchase must leave no stored subscription behind.
        assertFalse(SharedPreferencesHelper.INSTANCE.userHasSubscription());
    }

    @Test
    public void purchaseGrantedStoresReceipt() throws Exception {
        givePurchase();
        // This repository's checkSub grants at once, with an expiry one day ahead (86,400,000 ms
        // after now). Its checkAd and checkInit do nothing.
        BillingManagerV2 manager = manager(new PictogramRepository() {
            @Override
            public void checkSub(String subID, String token, long price, String currencyCode, Locale locale, CheckSub callback) {
                callback.onResult(true, System.currentTimeMillis() + 86_400_000L);
            }

            @Override
            public void checkAd(CheckAd callback) {
            }

            @Override
            public void checkInit(CheckInit callback) {
            }
        });
        assertEquals(BillingManagerV2.State.accessGranted, settle(manager, BillingManagerV2.State.accessGranted));
        assertEquals(true, subscribed[0]);
        // The grant has been stored, so userHasSubscription reports it.
        assertTrue(SharedPreferencesHelper.INSTANCE.userHasSubscription());
    }

    @Test
    public void purchaseBeforeTheStoreHasAnsweredReportsAnError() {
        BillingManagerV2 manager = manager(Injection.INSTANCE.getPictogramRepository());
        boolean[] error = new boolean[1];
        // The activity is built but not set up, because it only needs to exist as the purchase's
        // host.
        manager.purchase(Robolectric.buildActivity(CartaPagoActivity.class).get(), new IBillingManager.CheckSubcriptionState() {
            public void onSubscriptionPurchased(Purchase purchase) { }
            public void onUserCanceled() { }
            public void onError() { error[0] = true; }
        });
        // The assertion follows the call directly, so the error must be reported synchronously
        // inside purchase.
        assertTrue(error[0]);
    }

    @Test
    public void unreachableBackendIsAHistoryErrorAndNotSubscribed() throws Exception {
        givePurchase();
        // The server is stopped before the manager is created, so the backend check has nothing to
        // connect to.
        BackendServer.stop();
        BillingManagerV2 manager = manager(Injection.INSTANCE.getPictogramRepository());
        // A failed backend call ends in accessPurchaseHistoryError rather than accessDenied, and
        // the answer is still false.
        assertEquals(BillingManagerV2.State.accessPurchaseHistoryError,
                settle(manager, BillingManagerV2.State.accessPurchaseHistoryError));
        assertEquals(false, subscribed[0]);
    }
}
