// Stand-in for the unserved Yandex mobile ads SDK: NativeBannerView, the SDK's ready-made native
// template. setAd() shows a plain "Ad" box.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.Placeholders;
import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        // The ad is ignored, so every ad gives the same fixed-height box.
        Placeholders.fill(this, 90);
    }
}
