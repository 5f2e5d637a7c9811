package nativeads

import adconfig.AdPlacement
import app.ads.di.NativeAdSize
import android.view.View
import adconfig.AdChecks
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView

open class NativeAdFragment : Fragment() {
    var nativeAd: NativeAd? = null
    var adIndex = 0

    /**
     * The index is reset and the current ad is released, so a later load starts from the first id.
     */
    override fun onDestroy() {
        super.onDestroy()
        adIndex = 0
        nativeAd?.destroy()
    }

    /**
     * Declared final so subclasses cannot override it; it only delegates.
     */
    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    /**
     * Loads native advertisement into the provided container.
     * @param container The container to which the ad will be added.
     * @param adType The type of the ad.
     * @param ads The list of ids of the ads.
     * @param settings The ad placement settings.
     */
    fun loadNativeAd(
        container: MaterialCardView,
        adType: NativeAdSize,
        ads: List<*>,
        settings: AdPlacement,
    ) {
        // Check if the fragment is still valid
        if (!isAdded) return
        // Hide the container when the ad may not be loaded
        if (!AdChecks.isPlacementEnabled(AdChecks.remoteConfig(), settings) || !AdChecks.isNetworkAvailable(requireActivity())
        ) {
            container.visibility = View.GONE
            return
        }

        // A fresh load after every id failed starts again from the first id. Every element is a
        // Number holding a string resource id for an ad unit.
        if (adIndex >= ads.size) adIndex = 0
        val id = (ads[adIndex] as Number).toInt()
        val activity = requireActivity()
        // The container is made visible before the request completes, not only on success.
        container.visibility = View.VISIBLE
        //Generate ad configuration
        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setRequestCustomMuteThisAd(true)
            .build()

        //Load nativead
        val adLoader = AdLoader.Builder(activity, resources.getString(id))
            .forNativeAd(NativeAdCallback(this, activity, adType, container))
            .withAdListener(RetryAdListener(this, ads, container, adType, settings))
            .withNativeAdOptions(adOptions)
            .build()
        // Results come back through NativeAdCallback on success and RetryAdListener on failure.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
