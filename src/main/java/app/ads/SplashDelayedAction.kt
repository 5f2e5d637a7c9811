package app.ads

import base.ConfigFetchListener
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash

/**
 * The splash's delayed steps. kind 0: the network is back, run the ad step again; 1: go on
 * (the initial step); 3: close the splash once the next screen has started; 4: show the loaded
 * app-open ad (or go on when there is none). onPause cancels a pending step.
 */
class SplashDelayedAction(private val activity: AcSplash, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.waitForNetwork = false
                activity.consentInfo.fetchAndActivate()
                    .addOnCompleteListener(activity, ConfigFetchListener(activity))
            }
            3 -> activity.finish()
            4 -> {
                val appOpenAd = activity.appOpenAd
                val yandexAppOpenAd = activity.yandexAppOpenAd
                when {
                    appOpenAd != null -> appOpenAd.show(activity)
                    yandexAppOpenAd != null -> yandexAppOpenAd.show(activity)
                    else -> activity.proceedToNext()
                }
            }
            else -> activity.proceedToNext()
        }
    }
}
