// TEMPORARY: replaced when the Yandex stand-in lands. Yandex native ad events.
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.ImpressionData

interface NativeAdEventListener {
    fun onAdClicked()

    fun onLeftApplication()

    fun onReturnedToApplication()

    fun onImpression(impressionData: ImpressionData?)
}
