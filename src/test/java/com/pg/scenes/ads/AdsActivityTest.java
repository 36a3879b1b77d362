/*
 * A Robolectric test that starts the ads screen with the intent from its own openAdsActivity
 * factory and checks, through the WebView shadow, that the URL passed in is the last one the view
 * loaded.
 */
package com.pg.scenes.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.pg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

  @Test
  public void loadsTheGivenUrlInItsWebView() {
    String url = "https://www.example.com/promo";
    AdsActivity activity = Robolectric.buildActivity(AdsActivity.class,
        AdsActivity.openAdsActivity(RuntimeEnvironment.getApplication(), url)).setup().get();

    WebView webview = activity.findViewById(R.id.webview);
    // getLastLoadedUrl records the loadUrl call itself, so no page is fetched.
    assertEquals(url, shadowOf(webview).getLastLoadedUrl());
  }
}
