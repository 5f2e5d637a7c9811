// Stand-in for the unserved Yandex mobile ads SDK: AppOpenAd. show() reports shown, an impression
// (no data) and dismissed to the event listener; nothing is drawn.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

import com.google.android.gms.ads.Placeholders;

public class AppOpenAd {
    private AppOpenAdEventListener listener;

    AppOpenAd() {}

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored in this stub.
     */
    public void show(Activity activity) {
        Placeholders.post(() -> {
            AppOpenAdEventListener l = listener;
            if (l == null) return;
            l.onAdShown();
            l.onAdImpression(null);
            l.onAdDismissed();
        });
    }
}
