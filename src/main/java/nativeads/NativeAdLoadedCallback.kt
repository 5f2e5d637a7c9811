/*
 * Passes a loaded list ad through keepNativeAd and, if the ad is kept, publishes a small template
 * view for the adapter. keepNativeAd is shared with the other AdMob native callbacks.
 */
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
        if (!keepNativeAd(activity, ad)) return
        // Setting value directly, instead of calling postValue, requires this callback to run on
        // the main thread.
        activity.adStateData.value = claimNativeAdViewSmall(activity, ad)
    }
}

/**
 * Makes [ad] the activity's native ad, destroying the one it replaces; false (and [ad] destroyed)
 * when the activity is going away and can't show it.
 */
fun keepNativeAd(activity: AdsActivity, ad: NativeAd): Boolean {
    if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
        ad.destroy()
        return false
    }
    // The activity holds at most one ad, so the replaced ad is released here.
    activity.nativeAd?.destroy()
    activity.nativeAd = ad
    return true
}
