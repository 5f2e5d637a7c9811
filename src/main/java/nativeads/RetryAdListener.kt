/*
 * After a failed load, moves the fragment's shared adIndex forward and asks the fragment to load
 * again with the next ad unit id, until the list runs out.
 */
package nativeads

import adconfig.AdPlacement
import app.ads.di.NativeAdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.card.MaterialCardView

class RetryAdListener(
    private val fragment: NativeAdFragment,
    private val ads: List<*>,
    private val container: MaterialCardView,
    private val adType: NativeAdSize,
    private val settings: AdPlacement,
) : AdListener() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        // With three ids, successive failures set adIndex to 1, 2 and then 3. At 3 the retries
        // stop, and the next loadNativeAd call resets the index to 0.
        fragment.adIndex++
        // Load the next available ad if there are more in the list
        if (fragment.adIndex < ads.size) {
            fragment.loadNativeAd(container, adType, ads, settings)
        }
    }
}
