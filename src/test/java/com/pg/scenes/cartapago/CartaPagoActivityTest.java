/*
 * Robolectric tests of the subscription payment screen against a local BackendServer and the test
 * billing client. Before each test the HTTP client points at a freshly started server, any queued
 * test purchase is cleared and the BillingManagerV2 singleton is reset. open then builds a new
 * manager with the repository the test chooses, and it must run before the activity starts.
 * buyAndWait taps the buy button and polls until a dialog appears or the activity finishes, after
 * which tests read the dialog's message or the next started intent.
 */
package com.pg.scenes.cartapago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pg.R;
import com.pg.billing.BillingManagerV2;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.repository.AppExecutors;
import com.pg.repository.PictoHTTPClient;
import com.pg.repository.PictogramRepository;
import com.pg.repository.remote.RemotePictogramRepository;
import com.pg.scenes.home.HomeActivity;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CartaPagoActivityTest {

  static final String SKU = "pictogram_weekly";
  CartaPagoActivity activity;

  @Before
  public void startBackend() throws Exception {
    PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
    BillingClient.setTestPurchase(null);
    // The private static instance is nulled through reflection so that getInstance in open builds
    // a manager with this test's repository instead of reusing one from an earlier test.
    Field instance = BillingManagerV2.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  void open(PictogramRepository repository) {
    Application app = RuntimeEnvironment.getApplication();
    BillingManagerV2.Companion.getInstance(app, Collections.singletonList(SKU), SKU, Locale.US, repository);
    // Idling lets the billing setup callbacks posted to the main looper run before the activity
    // reads the product details.
    idle();
    activity = Robolectric.buildActivity(CartaPagoActivity.class).setup().get();
  }

  void buyAndWait() throws Exception {
    activity.findViewById(R.id.bt_try).performClick();
    // Polls up to 200 times at 20 ms, about 4 seconds. Sleeping lets background requests progress,
    // and idling runs the callbacks they post; the loop stops early on a dialog or when the
    // activity finishes.
    for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      idle();
    }
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void purchase() throws Exception {
    // The purchase JSON names the SKU and a token; once set, the next buy returns this purchase.
    BillingClient.setTestPurchase(new Purchase("{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"token\"}"));
  }

  String errorShown() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test
  public void showsTheSubscriptionTitleAndPrice() {
    open(new RemotePictogramRepository(new AppExecutors()));
    String tc = ((TextView) activity.findViewById(R.id.tv_tc)).getText().toString();
    // Passing tc as the message makes a failure print the actual text.
    assertTrue(tc, tc.contains("Pictogram Premium (Pictogram)") && tc.contains("€3.99"));
  }

  @Test
  public void tryWithTheUnpaidStoreShowsTheError() throws Exception {
    open(new RemotePictogramRepository(new AppExecutors()));
    // No test purchase is queued here, so the buy ends in the error dialog.
    buyAndWait();
    assertEquals(activity.getString(R.string.purchase_error), errorShown());
  }

  @Test
  public void aPurchaseTheBackendRefusesShowsTheError() throws Exception {
    open(new RemotePictogramRepository(new AppExecutors()));
    // With the remote repository, this purchase is checked by the local backend, whose answer must
    // end in the same error dialog.
    purchase();
    buyAndWait();
    assertEquals(activity.getString(R.string.purchase_error), errorShown());
  }

  @Test
  public void aPurchaseTheBackendCannotCheckShowsTheError() throws Exception {
    // This stub repository fails every subscription check through onError, while checkAd and
    // checkInit do nothing.
    open(new PictogramRepository() {
      public void checkSub(String subID, String token, long price, String currencyCode, Locale locale, CheckSub callback) {
        callback.onError("An error has occurred");
      }
      public void checkAd(CheckAd callback) { }
      public void checkInit(CheckInit callback) { }
    });
    purchase();
    buyAndWait();
    assertEquals(activity.getString(R.string.purchase_error), errorShown());
  }

  @Test
  public void aGrantedPurchaseOpensHomeSubscribedAndStoresTheReceipt() throws Exception {
    open(new PictogramRepository() {
      public void checkSub(String subID, String token, long price, String currencyCode, Locale locale, CheckSub callback) {
        // Grants the subscription with an expiry in milliseconds; the test later expects this
        // exact value stored against the SKU.
        callback.onResult(true, 4102444800000L);
      }
      public void checkAd(CheckAd callback) { }
      public void checkInit(CheckInit callback) { }
    });
    purchase();
    buyAndWait();

    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    // The home screen is expected to open with EXTRA_OFFLINE set to true.
    assertTrue(home.getBooleanExtra(HomeActivity.EXTRA_OFFLINE, false));
    assertEquals(Long.valueOf(4102444800000L), SharedPreferencesHelper.INSTANCE.getReceipt().get(SKU));
  }
}
