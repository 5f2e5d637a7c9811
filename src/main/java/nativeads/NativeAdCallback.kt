/*
 * Takes a freshly loaded native ad and throws it away if the fragment or activity can no longer
 * show it. Otherwise it stores the ad on the fragment in place of the previous one, builds a view
 * for it chosen by the ad size's ordinal, and puts that view into the card container.
 * NativeAdFragment.loadNativeAd creates one of these for each request, and RetryAdListener moves
 * through the ad unit ids using the fragment's adIndex; resetting that index here makes the next
 * load start again from the first id.
 */
package nativeads

import app.ads.di.NativeAdSize
import adviews.claimNativeAdView
import adviews.claimNativeAdViewSmall
import adviews.claimNativeBannerAdViewSmall
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.quavotix.check.appupdate.automatically.R

/**
 * Callback class for [NativeAd.OnNativeAdLoadedListener]
 */
class NativeAdCallback(
    private val fragment: NativeAdFragment,
    private val activity: FragmentActivity,
    private val adType: NativeAdSize,
    private val container: MaterialCardView,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Check if the fragment is still valid and the activity is in a proper state
        if (!fragment.isAdded || activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()// Destroy the native ad and clean up resources
            fragment.nativeAd?.destroy()// Clean the previous ad
            return
        }

        fragment.adIndex = 0 // reset the ad unit index after a successful load
        fragment.nativeAd?.destroy() // Clean the previous ad
        fragment.nativeAd = nativeAd // Assign the new loaded NativeAd to the fragment

        // Select the native ad layout based on the ad type
        val nativeAdView: NativeAdView = when (adType.ordinal) {
            // Ordinal 0 inflates the unified layout here, 2 and 3 use the small helpers, and 1 or
            // any other ordinal falls through to claimNativeAdView.
            0 -> {
                val root = LayoutInflater.from(activity).inflate(R.layout.ad_native_unified, null, false)

                // Looks up a required child view of the header layout
                fun <V : View> requireView(id: Int): V =
                    root.findViewById(id) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                    )

                // The label is only looked up so that a layout without it fails at once.
                requireView<TextView>(R.id.adLabel)
                val callToActionView = requireView<Button>(R.id.buttonCta)
                val iconView = requireView<ImageView>(R.id.iconView)
                val headlineView = requireView<TextView>(R.id.headlineText)
                val bodyView = requireView<TextView>(R.id.bodyText)
                // This cast works only when the root element of the layout is a NativeAdView.
                val adView = root as NativeAdView

                val store = nativeAd.store
                val advertiser = nativeAd.advertiser
                val headline = nativeAd.headline
                val body = nativeAd.body
                val callToAction = nativeAd.callToAction
                val icon = nativeAd.icon
                adView.visibility = View.VISIBLE
                // The icon view is registered with the ad only when the ad has an icon; otherwise
                // it is hidden.
                if (icon != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon.drawable)
                    adView.setIconView(iconView)
                } else {
                    iconView.visibility = View.GONE
                }
                headlineView.text = headline
                adView.setHeadlineView(headlineView)
                callToActionView.text = callToAction
                adView.setCallToActionView(callToActionView)
                // One shared text view shows a single asset: the body first, then the advertiser,
                // then the store. For example, an empty body with advertiser "X" shows X and
                // registers the view as the advertiser view. If all three are empty, nothing is
                // registered for it.
                if (!body.isNullOrEmpty()) {
                    bodyView.text = body
                    adView.setBodyView(bodyView)
                } else if (!advertiser.isNullOrEmpty()) {
                    bodyView.text = advertiser
                    adView.setAdvertiserView(bodyView)
                } else if (!TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)) {
                    bodyView.text = store
                    adView.setStoreView(bodyView)
                }
                // The ad is attached only after the asset views above have been registered on the
                // view.
                adView.setNativeAd(nativeAd)
                adView
            }
            2 -> claimNativeAdViewSmall(
                activity, nativeAd
            )
            3 -> claimNativeBannerAdViewSmall(
                activity, nativeAd
            )
            else -> claimNativeAdView(
                activity, nativeAd
            )
        }
        // Clearing first leaves only the newest ad view in the card.
        container.removeAllViews()
        container.addView(nativeAdView)
    }
}
