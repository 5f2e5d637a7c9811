// Stand-in for the unserved Yandex mobile ads SDK: NativeAdLoader. loadAd() hands a placeholder ad
// to the listener on the next main-loop turn.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.google.android.gms.ads.Placeholders;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        // Any configuration loads in this stub, and the failure callback is never called.
        Placeholders.post(() -> {
            if (listener != null) listener.onAdLoaded(new NativeAd());
        });
    }
}
