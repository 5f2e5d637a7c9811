// Stand-in for the unserved Yandex mobile ads SDK: AppOpenAdLoadListener.
package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.AdRequestError;

public interface AppOpenAdLoadListener {
    void onAdLoaded(AppOpenAd ad);

    void onAdFailedToLoad(AdRequestError error);
}
