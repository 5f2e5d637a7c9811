/*
 * One object serves both as the load listener and as the loaded ad's event listener. The global
 * isAdShowing flag and the screen's yandexInterstitialAd field are set on load and show, and
 * cleared when the ad is gone.
 */
package app.ads

import app.ads.di.AdFlags
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener

/**
 * The Yandex interstitial of a screen (the Russian path of showInterstitial): load result and
 * full-screen events. Like the AdMob path, the screen moves on and then the ad is shown.
 */
class YandexInterstitialLoadListener(private val activity: AdsActivity) :
    InterstitialAdLoadListener, InterstitialAdEventListener {

    override fun onAdLoaded(ad: InterstitialAd) {
        activity.isLoadingInterstitial = false
        activity.yandexInterstitialAd = ad
        // This same object takes the ad's events, so the show and dismiss handlers below run for
        // this ad.
        ad.setAdEventListener(this)
        // Moving on comes before the pause check, so it happens whether or not the ad is shown.
        activity.dismissAndProceed()
        // A paused or closing screen keeps the loaded ad in yandexInterstitialAd without showing
        // it.
        if (activity.isPaused || activity.isFinishing) {
            AdFlags.isAdShowing = false
            return
        }
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        activity.isLoadingInterstitial = false
        AdFlags.isAdShowing = false
        activity.dismissAndProceed()
    }

    override fun onAdShown() {
        AdFlags.isAdShowing = true
    }

    override fun onAdDismissed() {
        // Only a dismissal stamps lastAdShownTime; a failed show does not.
        SoftwareApp.lastAdShownTime = System.currentTimeMillis()
        adGone()
    }

    override fun onAdFailedToShow(error: AdError) {
        adGone()
    }

    override fun onAdClicked() {}

    override fun onAdImpression(data: ImpressionData?) {}

    private fun adGone() {
        AdFlags.isAdShowing = false
        // The listener is detached before the reference is dropped, so the finished ad no longer
        // calls back into this screen.
        activity.yandexInterstitialAd?.setAdEventListener(null)
        activity.yandexInterstitialAd = null
    }
}
