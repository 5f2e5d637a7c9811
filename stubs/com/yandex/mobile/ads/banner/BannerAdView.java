// Stand-in for the unserved Yandex mobile ads SDK: BannerAdView. loadAd() puts a plain "Ad" box of
// the set height into the view and reports onAdLoaded on the next main-loop turn.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.google.android.gms.ads.Placeholders;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Placeholders.post(() -> {
            // The ad unit id and request are ignored, so every load succeeds in this stub.
            if (destroyed) return;
            Placeholders.fill(this, adSize != null ? adSize.getHeight() : 50);
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
