// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a banner view
// usable in a layout; with no ad service behind it, loadAd keeps the request and no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest adRequest;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        adRequest = request;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
