// Stand-in for the unserved Yandex mobile ads SDK: AppOpenAdLoader. loadAd() hands a placeholder
// ad to the listener on the next main-loop turn.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.google.android.gms.ads.Placeholders;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        // Any configuration loads in this stub, and the failure callback is never called.
        Placeholders.post(() -> {
            if (listener != null) listener.onAdLoaded(new AppOpenAd());
        });
    }
}
