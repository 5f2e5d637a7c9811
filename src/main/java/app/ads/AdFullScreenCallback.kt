/*
 * Keeps the global and per-activity ad state in step with a full-screen ad's life. Showing raises
 * AdFlags.isAdShowing and drops the stored ad reference. Dismissal or a failed show lowers the
 * flag again and, for the splash, continues startup.
 */
package app.ads

import app.ads.di.AdFlags
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp

/**
 * Full-screen events of an AdMob ad. mode 0: the splash's app-open ad (the splash goes on when
 * the ad is gone); mode 1: a screen's interstitial (the screen has already moved on).
 * An ad is used once, so it is dropped when it is shown.
 */
class AdFullScreenCallback(private val activity: BaseActivity, private val mode: Int) :
    FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AdFlags.isAdShowing = true
        when (mode) {
            0 -> {
                // Mode 0 requires the activity to be an AcSplash; the cast throws otherwise.
                val splash = activity as AcSplash
                splash.adShowing = true
                splash.appOpenAd = null
            }
            else -> activity.interstitialAd = null
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Only a real dismissal stamps lastAdShownTime; a failed show leaves the previous time in
        // place.
        SoftwareApp.lastAdShownTime = System.currentTimeMillis()
        adGone()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adGone()
    }

    private fun adGone() {
        AdFlags.isAdShowing = false
        when (mode) {
            0 -> {
                val splash = activity as AcSplash
                splash.adShowing = false
                splash.appOpenAd = null
                // This runs after both a dismissal and a failed show, so the splash never waits on
                // an ad that will not close.
                splash.proceedToNext()
            }
            else -> activity.interstitialAd = null
        }
    }
}
