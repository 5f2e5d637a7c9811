/*
 * Shared base for screens that show interstitial, banner and native ads, using Yandex when the
 * locale string is "ru" and AdMob otherwise. Each load method first asks AdChecks whether the
 * placement is enabled under the remote config and whether the network is up. If either check
 * fails, it hides the container or, for interstitials, moves straight on. Interstitials share the
 * loadingDialog, the isLoadingInterstitial guard and the nextIntent or finishOnClose setting with
 * dismissAndProceed, which moves on after an ad or a skip. onCreate sets isRussian and builds the
 * dialogs, so calls made before it use AdMob and show no dialog.
 */
package app.ads

import adconfig.AdChecks
import kotlin.math.roundToInt
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import adconfig.AdPlacement
import app.ads.di.AdFlags
import app.ads.di.NativeAdSize
import consent.ConsentCallbackAction
import dialogs.MessageDialog
import handlers.ResumeTask
import listeners.NativeLoadListener
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.template.NativeBannerView

abstract class AdsActivity : InjectableAppActivity() {
     val tag = "AdsAdmob"
     var loadingDialog: AlertDialog? = null
     var progressDialog: MessageDialog? = null
     var nativeAd: NativeAd? = null
     var adView: AdView? = null
     var interstitialAd: InterstitialAd? = null
     var yandexInterstitialAd: com.yandex.mobile.ads.interstitial.InterstitialAd? = null
     var nativeAdLoader: com.yandex.mobile.ads.nativeads.NativeAdLoader? = null
     var isLoadingInterstitial = false
     var isPaused = false
     var nextIntent: Intent? = null
     var finishOnClose = false
     var isRussian = false
     val mainHandler = Handler(Looper.getMainLooper())
     var yandexBannerView: BannerAdView? = null
     /**
      * Holds the Firebase Remote Config instance, which every placement check in this class
      * receives.
      */
     val consentInfo = FirebaseRemoteConfig.getInstance()


     /**
      * NativeAdListener sets this when an ad opens. onResume clears it and schedules a ResumeTask.
      */
     var adOpened = false
     var nativeBannerView: NativeBannerView? = null

     /**
      * Built once during construction, so every cached AdMob interstitial shown by this activity
      * gets the same callback object.
      */
     val fullScreenCallback = AdFullScreenCallback(this as BaseActivity, 1)
     val loadListener = YandexInterstitialLoadListener(this)
     val adStateData = MutableLiveData<NativeAdView?>(null)


     /**
      * Registered in a field initializer because an activity result launcher must be registered
      * before the activity is started. The result is ignored.
      */
     val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * dismissAndProceed launches nextIntent through this method, so a subclass can send navigation
     * through its own launcher.
     */
    open fun launcher(): ActivityResultLauncher<Intent> = updateLauncher

    /**
     * Each early exit calls dismissAndProceed, so the caller's next screen or finish happens
     * whether or not an ad is shown.
     */
    fun showInterstitial(adUnitId: Int, placement: AdPlacement) {
        if (!AdChecks.isPlacementEnabled(consentInfo, placement)) {
            dismissAndProceed()
            return
        }


        // Frequency cap: with adInterval 30000 and the last ad shown 20000 ms ago, the difference
        // is below the required delay, so no ad is shown.
        val currentTime = System.currentTimeMillis()
        val lastShowTime = SoftwareApp.lastAdShownTime
        val timeDifference = currentTime - lastShowTime
        val requiredDelay = SoftwareApp.adInterval

        if (timeDifference < requiredDelay || !AdChecks.isNetworkAvailable(this)) {
            dismissAndProceed()
            return
        }

        // Set before any ad exists. In this class, only onDestroy clears it.
        AdFlags.isAdShowing = true

        loadingDialog?.show()

        // Russian-locale users get Yandex ads instead of AdMob
        if (isRussian) {
            // Any cached AdMob ad is dropped. What follows the Yandex load is left to
            // YandexInterstitialLoadListener.
            interstitialAd = null
            loadInterstitial()
        }


        else {
            if (interstitialAd != null) {
                interstitialAd?.fullScreenContentCallback = fullScreenCallback
                // The loading dialog is closed and the next screen is launched, or the activity
                // finished, before the cached ad's show is called.
                dismissAndProceed()
                interstitialAd?.show(this)
            } else {
                // If a load is already running, nothing else happens here and the loading dialog
                // stays open. onPause resets the flag so that a later call can load again.
                if (!isLoadingInterstitial) {
                    isLoadingInterstitial = true
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this,
                        getString(adUnitId),
                        adRequest,
                        InterstitialLoadCallback(this as BaseActivity, 1)
                    )
                }
            }
        }
    }

    /**
     * Shares the isLoadingInterstitial guard with the AdMob path, so this activity runs at most
     * one interstitial load of either network at a time.
     */
    fun loadInterstitial() {
        if (isLoadingInterstitial) return
        isLoadingInterstitial = true
        val loader = InterstitialAdLoader(this)
        loader.setAdLoadListener(YandexInterstitialLoadListener(this))
        val adConfig = com.yandex.mobile.ads.common.AdRequestConfiguration.Builder(
            resources.getString(R.string.yandex_interstitial_id)
        ).build()
        loader.loadAd(adConfig)
    }

    /**
     * finishOnClose takes priority over nextIntent. With neither set, only the dialog is
     * dismissed.
     */
    fun dismissAndProceed() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        if (finishOnClose) finish() else nextIntent?.let { launcher().launch(it) }
    }

    fun loadBanner(container: RelativeLayout, adUnitId: Int, placement: AdPlacement, isCollapsible: Boolean) {
        if (!AdChecks.isPlacementEnabled(consentInfo, placement)) {
            container.visibility = View.GONE; return
        }
        if (!AdChecks.isNetworkAvailable(this)) {
            container.visibility = View.GONE; return
        }
        container.visibility = View.VISIBLE
        if (isRussian)
            loadYandexBanner(container)
        else {
            // The collapsible extra asks AdMob for a collapsible banner anchored at the bottom.
            val adRequestBuilder = if (isCollapsible) {
                val extras = Bundle().also { it.putString("collapsible", "bottom") }
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            } else AdRequest.Builder()

            val adRequest = adRequestBuilder.build()
            adView = AdView(this).also { view ->
                view.adUnitId = getString(adUnitId)
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                // A container that is not yet laid out reports width 0, so the full screen width
                // is used. For example, 1080 px at density 2.75 gives 392 dp, with the fraction
                // truncated.
                var adWidthPixels = container.width.toFloat()
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }
                val adWidth = (adWidthPixels / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                view.setAdSize(adSize)
                view.loadAd(adRequest)
                view.adListener = BannerAdListener(container, this as BaseActivity)
            }
        }
    }

    fun loadYandexBanner(bannerContainer: RelativeLayout) {
        yandexBannerView = BannerAdView(this).also { view ->
            view.setAdUnitId(getString(R.string.yandex_banner_id))
            // Same width fallback as the AdMob banner, but here the dp value is rounded: 1080 px
            // at density 2.75 gives 393 dp rather than 392.
            var adWidthPixels = bannerContainer.width
            if (adWidthPixels == 0) {
                adWidthPixels = resources.displayMetrics.widthPixels
            }
            val widthInDp = (adWidthPixels / resources.displayMetrics.density).roundToInt()
            // The height comes from the yandex_banner_height dimension and is converted from
            // pixels to dp, like the width.
            val adSize = BannerAdSize.fixedSize(
                this,
                widthInDp,
                (resources.getDimension(R.dimen.yandex_banner_height) / resources.displayMetrics.density).roundToInt()
            )
            view.setAdSize(adSize)
            view.setBannerAdEventListener(YandexBannerListener(this, bannerContainer))
            val adRequest = com.yandex.mobile.ads.common.AdRequest.Builder().build()
            view.loadAd(adRequest)
        }
    }

    fun loadYandexNative(adContainer: MaterialCardView, placement: AdPlacement) {
        // Unlike loadNative, this method never makes the container visible. It only hides the
        // container when a check fails.
        if (!AdChecks.isPlacementEnabled(consentInfo, placement) || !AdChecks.isNetworkAvailable(this)) {
            adContainer.visibility = View.GONE
            return
        }
        val loader = NativeAdLoader(this)
        nativeAdLoader = loader
        // The loader is kept in nativeAdLoader so onDestroy can drop the reference.
        loader.setNativeAdLoadListener(NativeLoadListener(this as BaseActivity, 17, adContainer))
        val config = NativeAdRequestConfiguration.Builder(resources.getString(R.string.yandex_native_id)).setShouldLoadImagesAutomatically(true).build()
        nativeAdLoader?.loadAd(config)
    }

    fun loadNative(
        adContainer: MaterialCardView,
        styleType: NativeAdSize,
        adUnitId: Int,
        placement: AdPlacement
    ) {

        if (!AdChecks.isPlacementEnabled(consentInfo, placement) || !AdChecks.isNetworkAvailable(this)) {
            adContainer.visibility = View.GONE
            return
        }

        // Made visible before the request finishes, so the card is already on screen while the ad
        // loads.
        adContainer.visibility = View.VISIBLE

        // The per-ad callback receives the style and the container. Load failures and opens go to
        // NativeAdListener, which sets adOpened for onResume.
        val adLoader = AdLoader.Builder(this, resources.getString(adUnitId))
            .forNativeAd(
                ConsentCallbackAction(this as BaseActivity, styleType, adContainer, 4)
            )
            .withAdListener(NativeAdListener(this, 0))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setRequestCustomMuteThisAd(true)
                    .build()
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val config = resources.configuration
        val currentLocale = config.locales[0]

        // Only a locale whose string form is exactly "ru" matches. A locale with a region, such as
        // ru_RU, gives false.
        isRussian = currentLocale.toString() == "ru"


        // The loading dialog fills the screen and cannot be cancelled by the user, so within this
        // class only dismissAndProceed closes it.
        val loadingBuilder = AlertDialog.Builder(this, 0)

        val loadingView = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, null, false)
        loadingBuilder.setView(loadingView)
        loadingDialog = loadingBuilder.create()

        loadingDialog?.window?.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setCancelable(false)

        progressDialog = MessageDialog(this).also { it.text = "" }
    }

    /**
     * Releases the ad objects held here and clears AdFlags.isAdShowing, which showInterstitial
     * sets.
     */
    public override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        adView?.destroy()
        if (interstitialAd != null) {
            interstitialAd = null
        }
        // The event listener is detached before the reference is dropped, so the Yandex ad stops
        // calling back into this activity.
        yandexInterstitialAd?.setAdEventListener(null)
        yandexInterstitialAd = null
        yandexBannerView?.destroy()
        nativeAdLoader = null
        nativeBannerView = null

        AdFlags.isAdShowing = false
    }

    public override fun onPause() {
        super.onPause()
        isPaused = true
        // Resetting the guard lets a new interstitial load start after the screen returns, even if
        // an earlier load never reported back.
        isLoadingInterstitial = false
        adView?.pause()
        // The progress dialog is dismissed while holding the activity's lock, and only if it is
        // showing.
        synchronized(this) {
            progressDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    public override fun onResume() {
        super.onResume()
        isPaused = false;
        adView?.resume()
        if (adOpened) {
            adOpened = false
            // A new main-thread Handler runs ResumeTask(1) 500 ms later, once per ad opening.
            Handler(Looper.getMainLooper()).postDelayed(ResumeTask(1), 500)
        }
    }
}
