/*
 * The loaded ad is stored on the screen and wired to its full-screen callback before anything else
 * happens. Both load outcomes end in dismissAndProceed, so the screen always moves on whether or
 * not an ad appears.
 */
package app.ads

import app.ads.di.AdFlags
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity

/**
 * Load result of a screen's AdMob interstitial (kind 1, started by showInterstitial). A loaded
 * ad is shown at once, after the screen moves on, unless the screen was left meanwhile; a
 * failed load just moves on.
 */
class InterstitialLoadCallback(private val activity: BaseActivity, private val kind: Int) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        activity.isLoadingInterstitial = false
        activity.interstitialAd = ad
        // This is set before any show, so every full-screen event of this ad reaches the screen's
        // callback.
        ad.fullScreenContentCallback = activity.fullScreenCallback
        // A paused or closing screen does not show the ad; it stays in interstitialAd and the
        // screen still moves on.
        if (activity.isPaused || activity.isFinishing) {
            // Kept for the next showInterstitial.
            AdFlags.isAdShowing = false
            activity.dismissAndProceed()
            return
        }
        // dismissAndProceed runs before show, so the next screen is already on its way behind the
        // ad.
        activity.dismissAndProceed()
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // A failure clears the loading flag and the stored ad too, so neither stays set after a
        // failed load.
        activity.isLoadingInterstitial = false
        activity.interstitialAd = null
        AdFlags.isAdShowing = false
        activity.dismissAndProceed()
    }
}
