// Stand-in for Facebook's Audience Network SDK (see Ad): a banner view with no ad network behind it;
// loadAd reports an error to the listener on the main thread, as the real banner does offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    /**
     * The placement id and size are ignored here, unlike the real banner, which loads by them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, new AdError("No ad network"));
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
