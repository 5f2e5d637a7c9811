/*
 * start must run after the remote config is active, since it reads the IS_APP_OPEN flag from it.
 * Each path ends in exactly one of showAppOpenAd or proceedToNext. The loaded ad goes into
 * appOpenAd for AdMob or yandexAppOpenAd for Yandex, the same two fields the kind-4 splash step
 * reads.
 */
package app.ads

import adconfig.AdPlacement
import adconfig.AdChecks
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import app.update.DynamicHolder
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

/**
 * The splash's app-open ad, once the remote config is in: gathers ad consent, then loads the ad
 * (Yandex for Russian, else AdMob) and lets the splash show it (showAppOpenAd, then
 * SplashDelayedAction kind 4). Without the IS_APP_OPEN flag, a network, consent, or a loaded ad,
 * the splash goes straight on.
 */
class SplashAdLoader(private val activity: AcSplash) {

    fun start() {
        // A splash that is already closing gets no ad and is not moved on again.
        if (activity.isFinishing || activity.isDestroyed) return
        // consentInfo is the remote config here, so the IS_APP_OPEN flag is read from it.
        if (!AdChecks.isPlacementEnabled(activity.consentInfo, AdPlacement.IS_APP_OPEN) ||
            !AdChecks.isNetworkAvailable(activity)
        ) {
            activity.proceedToNext()
            return
        }
        val consent = activity.bannerAd
        // Without bannerAd the ad loads at once. With it, the load waits for gatherConsent's
        // callback and runs only if canRequestAds is then true.
        if (consent == null) loadAppOpenAd() else consent.gatherConsent(activity) {
            if (consent.canRequestAds) loadAppOpenAd() else activity.proceedToNext()
        }
    }

    private fun loadAppOpenAd() {
        if (activity.isRussian) {
            val loader = AppOpenAdLoader(activity)
            loader.setAdLoadListener(object : AppOpenAdLoadListener {
                override fun onAdLoaded(ad: com.yandex.mobile.ads.appopenad.AppOpenAd) {
                    // DynamicHolder kind 5 is registered before the ad is stored and shown, so it
                    // receives all of the Yandex ad's events.
                    ad.setAdEventListener(DynamicHolder(activity, 5))
                    activity.yandexAppOpenAd = ad
                    activity.showAppOpenAd()
                }

                // Any failed load moves on, so the splash never waits for an ad that did not
                // arrive.
                override fun onAdFailedToLoad(error: AdRequestError) = activity.proceedToNext()
            })
            loader.loadAd(AdRequestConfiguration.Builder(activity.getString(R.string.app_open_yandex_id)).build())
        } else {
            AppOpenAd.load(
                activity,
                activity.getString(R.string.app_open_id),
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // The activity's adListener is set before showAppOpenAd, so no show or
                        // dismiss event is missed.
                        ad.fullScreenContentCallback = activity.adListener
                        activity.appOpenAd = ad
                        // The ad is offered straight from the load callback, as soon as it
                        // arrives.
                        activity.showAppOpenAd()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) = activity.proceedToNext()
                }
            )
        }
    }
}
