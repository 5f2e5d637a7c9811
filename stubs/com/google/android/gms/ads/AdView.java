// Stand-in for the unserved AdMob SDK: AdView, a banner. loadAd() puts a plain "Ad" box of the
// set size into the view and reports onAdLoaded to the listener on the next main-loop turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK throws if the size or unit id is unset; this stub loads anyway and never fails.
     */
    public void loadAd(AdRequest request) {
        Placeholders.post(() -> {
            if (destroyed) return;
            Placeholders.fill(this, adSize != null ? adSize.getHeight() : 50);
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
