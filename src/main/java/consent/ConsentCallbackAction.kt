/*
 * Receives a loaded AdMob native ad and gives ownership to the activity through keepNativeAd. It
 * then swaps the ad into the card as a template view of the chosen size.
 */
package consent

import adviews.claimNativeAdView
import adviews.claimNativeAdViewSmall
import adviews.claimNativeBannerAdViewSmall
import app.ads.di.NativeAdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import nativeads.keepNativeAd
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity

/**
 * A screen's AdMob native ad (kind 4, loadNative): the activity keeps the latest ad, and the card
 * shows it in the template of the requested size. The activity's twin of NativeAdCallback.
 */
class ConsentCallbackAction(
    private val activity: BaseActivity,
    private val style: NativeAdSize,
    private val card: MaterialCardView,
    private val kind: Int,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        // If the activity is closing, keepNativeAd has already destroyed the ad, so nothing is
        // attached to the card.
        if (!keepNativeAd(activity, ad)) return
        val view = when (style) {
            NativeAdSize.SMALL_BANNER -> claimNativeBannerAdViewSmall(activity, ad)
            NativeAdSize.SMALL -> claimNativeAdViewSmall(activity, ad)
            else -> claimNativeAdView(activity, ad)
        }
        // Clearing the card first means a later ad replaces the earlier view instead of stacking
        // under it.
        card.removeAllViews()
        card.addView(view)
    }
}
