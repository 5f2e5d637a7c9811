// Stand-in for the unserved Yandex mobile ads SDK: NativeAd. The stand-in's only ad is a
// placeholder; it keeps its event listener and reports nothing.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private NativeAdEventListener listener;

    NativeAd() {}

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }
}
