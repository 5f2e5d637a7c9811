package app.ads

import app.ads.di.AdFlags
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData

/** Full-screen events of the splash's Yandex app-open ad: the splash goes on when it is gone. */
class YandexAppOpenListener(private val activity: AcSplash) : AppOpenAdEventListener {

    override fun onAdShown() {
        AdFlags.isAdShowing = true
        activity.adShowing = true
    }

    override fun onAdDismissed() {
        SoftwareApp.lastAdShownTime = System.currentTimeMillis()
        adGone()
    }

    override fun onAdFailedToShow(error: AdError) = adGone()

    override fun onAdClicked() {}

    override fun onAdImpression(data: ImpressionData?) {}

    private fun adGone() {
        AdFlags.isAdShowing = false
        activity.adShowing = false
        activity.yandexAppOpenAd?.setAdEventListener(null)
        activity.yandexAppOpenAd = null
        activity.proceedToNext()
    }
}
