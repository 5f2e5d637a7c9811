/*
 * Shows the launch splash, picks the first screen from stored preferences and fetches remote
 * config with a one-hour minimum fetch interval. onCreate fixes nextIntent2 before the fetch
 * starts, and ConfigFetchListener receives the fetch result. Timed steps run on a main-thread
 * handler. delayedRunnable holds the latest posted step so that onPause and onDestroy can cancel
 * it. onResume re-posts a step when waitForNetwork is set, cellular or Wi-Fi is present and no ad
 * is showing. gIsAppOnForeground is set in onStart and cleared in onDestroy.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import app.ads.ActivityInjector
import app.ads.AdFullScreenCallback
import base.ConfigFetchListener
import base.ContextReadyListener
import app.ads.SplashDelayedAction
import callbacks.ActivityCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.yandex.mobile.ads.appopenad.AppOpenAd as YandexAppOpenAd
import app.settings.TaggedHolder
import app.databinding.ProgressItemBinding
import com.quavotix.check.appupdate.automatically.R
import support.ConsentAdManager
import utils.gIsAppOnForeground

class AcSplash : ActivityInjector(3) {

    /**
     * lateinit and assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var miniPrefs: TaggedHolder
    /**
     * Its target is chosen once in onCreate from preferences, and proceedToNext starts it.
     */
    var nextIntent2: Intent? = null
    var appOpenAd: AppOpenAd? = null
    var interstitialAd2: InterstitialAd? = null
    var interstitialLoaded = false

    /**
     * adShowing blocks the re-post in onResume, and waitForNetwork is what enables that network
     * check; isPaused2 is true from onPause until the next onResume.
     */
    var adShowing = false
    var isPaused2 = false
    var waitForNetwork = false
    var bannerAd: ConsentAdManager? = null

    var yandexAppOpenAd: YandexAppOpenAd? = null

    init {
        injected = false
        addOnContextAvailableListener(ContextReadyListener(this, 4))
    }

    /**
     * Bound to the main looper, so every posted step runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Only the runnable stored here can be removed by onPause and onDestroy, and each new post
     * replaces it; the step posted by proceedToNext is not stored, so those removals do not reach
     * it.
     */
    var delayedRunnable: Runnable = SplashDelayedAction(this, 1)

    val adListener = AdFullScreenCallback(this, 0)

    val fallbackAction = ActivityCallback(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@AcSplash,
                R.color.colorPrimaryDark
            )
            navigationBarColor = ContextCompat.getColor(
                this@AcSplash,
                R.color.colorPrimaryDark
            )
            setBackgroundDrawableResource(R.drawable.splash_background)
        }

        installSplashScreen()

        // Inflated with no parent and not attached, then set as the content view through its root.
        val splashBinding: ProgressItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_ac_splash,
            null,
            false
        )
        setContentView(splashBinding.root)
        miniPrefs = TaggedHolder(this, 29)
        nextIntent2 = Intent()
        // The cast of miniPrefs.primary throws ClassCastException if it is not SharedPreferences.
        nextIntent2!!.setClass(this, nextScreen(miniPrefs.primary as SharedPreferences))

        // With 3600 seconds, a fetch within an hour of the last successful fetch is served from
        // the cached values. The listener is tied to this activity, so it is dropped when the
        // activity stops.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        consentInfo.setConfigSettingsAsync(configSettings)
        consentInfo.fetchAndActivate().addOnCompleteListener(this, ConfigFetchListener(this))
    }

    /**
     * Shows the progress dialog only if it exists and is hidden. It then stores the step it posts
     * one second later so that a pause or destroy cancels it.
     */
    fun showAppOpenAd() {
        Log.d("SoftwareUpdater_", "showAppOpen ")
        val dialog: Dialog? = progressDialog
        if (dialog != null && !dialog.isShowing) {
            progressDialog?.show()
        }
        delayedRunnable = SplashDelayedAction(this, 4)
        handler.postDelayed(delayedRunnable, 1000L)
    }

    /**
     * Hides the dialog before starting the next screen, then posts a follow-up step 100 ms later.
     */
    fun proceedToNext() {
        val dialog: Dialog? = progressDialog
        if (dialog != null && dialog.isShowing) progressDialog?.dismiss()
        startActivity(nextIntent2)
        handler.postDelayed(SplashDelayedAction(this, 3), 100L)
    }

    override fun onDestroy() {
        super.onDestroy()
        gIsAppOnForeground = false
        handler.removeCallbacks(delayedRunnable)
        // Detaches the listener before dropping the reference so the ad no longer reports events
        // to a destroyed activity.
        if (yandexAppOpenAd != null) {
            yandexAppOpenAd!!.setAdEventListener(null)
        }
        yandexAppOpenAd = null
    }

    override fun onResume() {
        super.onResume()
        isPaused2 = false
        // Only cellular or Wi-Fi count as internet here: a Wi-Fi network gives true, while an
        // Ethernet-only or VPN-only active network gives false and nothing is posted.
        if (waitForNetwork) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            var hasInternet = false
            if (activeNetwork != null) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                hasInternet =
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ))
            }
            if (hasInternet && !adShowing) {
                delayedRunnable = SplashDelayedAction(this, 0)
                handler.postDelayed(delayedRunnable, 1000L)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        gIsAppOnForeground = true
    }

    override fun onPause() {
        super.onPause()
        isPaused2 = true
        // Cancels the pending stored step so it cannot fire while the screen is in the background.
        handler.removeCallbacks(delayedRunnable)
    }

    /**
     * Missing keys fall back to defaults: with empty prefs the language check fails first and
     * gives AcLanguages; with a language chosen but no first-launch key, the default true gives
     * AcIntroduction.
     */
    companion object {
        /**
         * The first-run screen the preferences lead to; the first matching preference decides. No
         * language chosen opens Languages. First launch opens Introduction. Policy accepted opens
         * Main. Anything else opens Policies.
         */
        fun nextScreen(prefs: SharedPreferences): Class<*> = if (!prefs.getBoolean(
                "KEY_PREF_LANGUAGE_SELECTED",
                false
            )
        ) AcLanguages::class.java
        else if (prefs.getBoolean(
                "IsFirstTimeLaunch",
                true
            )
        ) AcIntroduction::class.java
        else if (prefs.getBoolean(
                "KEY_PREF_PRIVACEY_POLICY_ACCEPTANCE",
                false
            )
        ) AcMain::class.java
        else AcPolicies::class.java
    }
}
