// Stand-in for the unserved Yandex mobile ads SDK: NativeBannerView, the SDK's ready-made native
// template. setAd() shows a plain "Ad" box.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.Placeholders;
import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        removeAllViews();
        int height = (int) (90 * getResources().getDisplayMetrics().density);
        addView(Placeholders.adLabel(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
