// Stand-in for the unserved Yandex mobile ads SDK: NativeAd. The stand-in's only ad is a
// placeholder, shown by NativeBannerView.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    NativeAd() {}
}
