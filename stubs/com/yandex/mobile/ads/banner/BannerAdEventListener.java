// Stand-in for the unserved Yandex mobile ads SDK: BannerAdEventListener (load events only).
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);
}
