/*
 * Each instance runs one step chosen by kind, for a Handler or View post. Kind 0 re-fetches the
 * remote config and hands the result to ConfigFetchListener. Kind 4 reads the ad fields
 * SplashAdLoader filled.
 */
package app.ads

import base.ConfigFetchListener
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash

/**
 * The splash screen's delayed steps: 0 fetches the config again once the network is back, 1 moves
 * on, 3 closes the splash after the next screen has started, 4 shows the loaded app-open ad (or
 * moves on when none is loaded).
 */
class SplashDelayedAction(private val activity: AcSplash, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.waitForNetwork = false
                // The listener is tied to the activity, so it is removed if the splash stops
                // before the fetch completes.
                activity.consentInfo.fetchAndActivate()
                    .addOnCompleteListener(activity, ConfigFetchListener(activity))
            }
            1 -> activity.proceedToNext()
            3 -> activity.finish()
            4 -> {
                val appOpenAd = activity.appOpenAd
                val yandexAppOpenAd = activity.yandexAppOpenAd
                // AdMob is tried before Yandex; SplashAdLoader stores only one of the two per
                // load.
                if (appOpenAd != null) {
                    appOpenAd.show(activity)
                } else if (yandexAppOpenAd != null) {
                    yandexAppOpenAd.show(activity)
                } else {
                    // With no loaded ad, the splash moves on instead of stalling.
                    activity.proceedToNext()
                }
            }
        }
    }
}
