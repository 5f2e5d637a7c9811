// TEMPORARY: replaced when the Yandex stand-in lands. Yandex app-open ad events.
package com.yandex.mobile.ads.appopenad

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData

interface AppOpenAdEventListener {
    fun onAdShown()

    fun onAdFailedToShow(adError: AdError)

    fun onAdDismissed()

    fun onAdClicked()

    fun onAdImpression(impressionData: ImpressionData?)
}
