/*
 * AdMob listener for native ads. A load failure only goes to the base class, while an opened ad
 * sets AdFlags.isAdShowing and the owner's adOpened flag, which AdsActivity.onResume later clears.
 * Every mode behaves the same.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ads.di.AdFlags

class NativeAdListener(
    val owner: AdsActivity,
    val mode: Int
) : AdListener() {

    override fun onAdFailedToLoad(e: LoadAdError) {
        when (mode) {

            0 -> {
                super.onAdFailedToLoad(e)
            }

            else -> {
                super.onAdFailedToLoad(e)
            }
        }
    }

    override fun onAdOpened() {
        val currentMode = mode
        super.onAdOpened()
        when (currentMode) {

            0 -> {
                AdFlags.isAdShowing = true
                owner.adOpened = true
            }

            else -> {

                AdFlags.isAdShowing = true
                owner.adOpened = true

            }
        }
    }

}
