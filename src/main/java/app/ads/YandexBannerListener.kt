/*
 * Puts a loaded Yandex banner into its container through the same showBanner helper the AdMob
 * listener uses, or hides the container on failure.
 */
package app.ads

import android.view.View
import android.widget.RelativeLayout
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError

/**
 * Events of a screen's Yandex banner: a loaded banner is put into its container, a failed one
 * hides the container.
 */
class YandexBannerListener(private val activity: AdsActivity, private val container: RelativeLayout) :
    BannerAdEventListener {

    override fun onAdLoaded() {
        // If the activity holds no yandexBannerView, the load event is a no-op.
        showBanner(container, activity.yandexBannerView ?: return)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        container.visibility = View.GONE
    }
}
