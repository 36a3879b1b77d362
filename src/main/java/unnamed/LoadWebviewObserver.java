/*
 * Loads each URL the observed value supplies into the ads activity's webview; the view is looked
 * up again on every change.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.webkit.WebView;

import com.pg.R;
import com.pg.scenes.ads.AdsActivity;

public final class LoadWebviewObserver implements Observer<String> {
    public final AdsActivity activity;

    public LoadWebviewObserver(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String url) {
        WebView webview = activity.findViewById(R.id.webview);
        webview.loadUrl(url);
    }
}
