package nativeads

import adviews.claimNativeAdViewSmall
import app.ads.AdsActivity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app list's AdMob native ad (kind 10, AcListApps): the activity keeps the latest ad and
 * posts its view to adStateData, from where the list adapter shows it as a row.
 */
class NativeAdLoadedCallback(private val activity: AdsActivity, private val kind: Int) :
    NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.destroy()
            return
        }
        activity.nativeAd?.destroy()
        activity.nativeAd = ad
        activity.adStateData.value = claimNativeAdViewSmall(activity, ad)
    }
}
