/*
 * Puts a loaded Yandex native ad into a new banner template view, records that view on the
 * activity, and shows the card. A failed load hides the card instead.
 */
package listeners

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.template.NativeBannerView

/**
 * Load result of a screen's Yandex native ad (kind 17, loadYandexNative): the ad is shown in the
 * SDK's banner template inside the card; a failed load hides the card.
 */
class NativeLoadListener(
    private val activity: BaseActivity,
    private val kind: Int,
    private val card: MaterialCardView,
) : NativeAdLoadListener {

    override fun onAdLoaded(ad: NativeAd) {
        // A load that finishes after the activity has started leaving is dropped, so no view is
        // built for a window that is going away.
        if (activity.isDestroyed || activity.isFinishing) return
        val view = NativeBannerView(activity)
        view.setAd(ad)
        activity.nativeBannerView = view
        card.removeAllViews()
        card.addView(view)
        card.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        card.visibility = View.GONE
    }
}
