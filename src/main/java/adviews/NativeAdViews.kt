/*
 * Three entry points pick a layout and share one binder, so every native template must hold an
 * ImageView ad_icon, TextViews ad_headline and ad_body, and a Button ad_call_to_action, or binding
 * fails.
 */
package adviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.quavotix.check.appupdate.automatically.R

/** The full native template (large icon, several lines of body). */
fun claimNativeAdView(context: Context, nativeAd: NativeAd): NativeAdView =
    bindTemplate(context, R.layout.ad_native_full, nativeAd)

/** The small native template (icon, headline, two lines of body, wide button). */
fun claimNativeAdViewSmall(context: Context, nativeAd: NativeAd): NativeAdView =
    bindTemplate(context, R.layout.ad_native_small, nativeAd)

/** The one-row native banner template. */
fun claimNativeBannerAdViewSmall(context: Context, nativeAd: NativeAd): NativeAdView =
    bindTemplate(context, R.layout.ad_native_small_banner, nativeAd)

/**
 * Inflates a template and binds the ad's assets to it the way NativeAdCallback does for its own
 * header layout: the icon only if there is one, and one text line for body, advertiser or store.
 */
private fun bindTemplate(context: Context, layout: Int, nativeAd: NativeAd): NativeAdView {
    // Inflated without a parent, so the caller must add the returned view to a container itself.
    val adView = LayoutInflater.from(context).inflate(layout, null, false) as NativeAdView
    val iconView = adView.findViewById<ImageView>(R.id.ad_icon)
    val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
    val bodyView = adView.findViewById<TextView>(R.id.ad_body)
    val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)

    val icon = nativeAd.icon
    // With no icon the image view is hidden and not registered with the ad view, so no icon asset
    // is claimed.
    if (icon != null) {
        iconView.visibility = View.VISIBLE
        iconView.setImageDrawable(icon.drawable)
        adView.setIconView(iconView)
    } else {
        iconView.visibility = View.GONE
    }
    headlineView.text = nativeAd.headline
    adView.setHeadlineView(headlineView)
    callToActionView.text = nativeAd.callToAction
    adView.setCallToActionView(callToActionView)
    // The single body line takes the first non-empty of body, advertiser and store, and is
    // registered only as that asset's view; e.g. an ad with an empty body and advertiser "X" shows
    // X as its advertiser view. If all three are empty, the line is hidden.
    when {
        !nativeAd.body.isNullOrEmpty() -> {
            bodyView.text = nativeAd.body
            adView.setBodyView(bodyView)
        }
        !nativeAd.advertiser.isNullOrEmpty() -> {
            bodyView.text = nativeAd.advertiser
            adView.setAdvertiserView(bodyView)
        }
        !nativeAd.store.isNullOrEmpty() -> {
            bodyView.text = nativeAd.store
            adView.setStoreView(bodyView)
        }
        else -> bodyView.visibility = View.GONE
    }
    // The ad is set last, after every asset view is registered, as the Mobile Ads SDK expects.
    adView.setNativeAd(nativeAd)
    return adView
}
