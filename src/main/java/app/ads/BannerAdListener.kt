/*
 * Both events act on the container passed in and the banner the activity holds in adView.
 * showBanner is shared with the Yandex banner listener.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.di.AdFlags
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity

/**
 * Events of a screen's AdMob banner: a loaded banner is put into its container, a failed one
 * hides the container. Opening the banner counts as an opened ad (see AdsActivity.onResume).
 */
class BannerAdListener(private val container: RelativeLayout, private val activity: BaseActivity) :
    AdListener() {

    override fun onAdLoaded() {
        // If the activity holds no adView, the load event is ignored and the container stays as it
        // was.
        showBanner(container, activity.adView ?: return)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        container.visibility = View.GONE
    }

    override fun onAdOpened() {
        AdFlags.isAdShowing = true
        // adOpened is set together with the global flag so the screen knows the leave came from
        // its banner.
        activity.adOpened = true
    }
}

/** Moves a loaded banner into [container], as its only view, and shows the container. */
internal fun showBanner(container: RelativeLayout, banner: View) {
    (banner.parent as? ViewGroup)?.removeView(banner)
    // The banner was first taken off any old parent, since addView throws for a view that still
    // has one. The container is then emptied, so a reload leaves exactly one child.
    container.removeAllViews()
    container.addView(banner)
    container.visibility = View.VISIBLE
}
