/*
 * Drives the UMP flow: an early SDK start if consent is already stored, then a refresh of the
 * consent information, the consent form when one is required, and finally the callback. The
 * AtomicBoolean lets the start body launch at most once across the three paths that can request
 * it. consentInformation must be assigned before gatherConsent is called, because canRequestAds
 * reads the lateinit property.
 */
package support

import android.app.Activity
import android.content.Context
import app.ads.di.AdsInitCoroutineA
import app.ads.di.AdsInitCoroutineB
import app.ads.di.AdsInitCoroutineC
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Gathers the user's ad consent (UMP) and starts the Mobile Ads SDK once, off the main thread,
 * as soon as ads may be requested. Built by ActivityInjector for the splash screen.
 */
class ConsentAdManager {
    @JvmField
    var context: Context? = null
    var isInitialized = AtomicBoolean(false)
    lateinit var consentInformation: ConsentInformation

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Refreshes the consent state, shows the consent form if one is required, and then calls
     * [onDone] (also when the refresh fails: the app goes on, with or without ads).
     */
    fun gatherConsent(activity: Activity, onDone: () -> Unit) {
        // Consent given on an earlier run: the SDK can start while the refresh runs.
        if (canRequestAds) initializeMobileAds(AdsInitCoroutineA(this, null))
        // Both the success listener and the failure listener end in onDone, so the caller
        // continues whichever way the refresh turns out.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    if (canRequestAds) initializeMobileAds(AdsInitCoroutineB(this, null))
                    onDone()
                }
            },
            {
                if (canRequestAds) initializeMobileAds(AdsInitCoroutineC(this, null))
                onDone()
            }
        )
    }

    /** Starts one of the init bodies; only the first call does anything. */
    @Suppress("UNCHECKED_CAST")
    private fun initializeMobileAds(body: Any) {
        // getAndSet flips the flag atomically, so only the first caller launches the start body.
        // For example, with stored consent the early call wins, and the later calls from the
        // listeners return here.
        if (isInitialized.getAndSet(true)) return
        // Dispatchers.IO keeps the SDK start off the main thread. The new scope is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch(block = body as suspend CoroutineScope.() -> Unit)
    }
}
