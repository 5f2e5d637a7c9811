// Stand-in for the unserved Yandex mobile ads SDK: InterstitialAd. show() reports shown, an
// impression (no data) and dismissed to the event listener; nothing is drawn.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.Placeholders;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    InterstitialAd() {}

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored in this stub.
     */
    public void show(Activity activity) {
        Placeholders.post(() -> {
            InterstitialAdEventListener l = listener;
            if (l == null) return;
            l.onAdShown();
            l.onAdImpression(null);
            l.onAdDismissed();
        });
    }
}
