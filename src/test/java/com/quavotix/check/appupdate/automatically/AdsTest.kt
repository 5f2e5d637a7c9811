/*
 * Launches AcMain, AcListApps and AcSplash with a chosen set of Remote Config flags and a chosen
 * network, then checks which ad views appear and whether SoftwareApp.lastAdShownTime has moved off
 * zero. Each test sets the network and writes the flags file before launching, and a later change
 * only shows up in the next launch. After every test, clear resets the flags file property and the
 * static ad time so that no state carries over.
 */
package com.quavotix.check.appupdate.automatically

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launchMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcLanguages
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Ad placements, each gated by its Remote Config flag and the network, through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Gives each test a fresh directory, so flags files from one test are never read by another.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** The Remote Config settings file of this run: the named flags on, every other one absent. */
    private fun flags(vararg on: String) {
        val file = folder.newFile()
        // flags("A", "B") writes the two lines "A=true" and "B=true", while flags() with no names
        // writes a file with no lines, so every flag is absent.
        file.writeText(on.joinToString("\n") { "$it=true" })
        // The property always points at the newest file, so each call replaces the whole flag set
        // instead of adding to it.
        System.setProperty("remoteconfig.file", file.path)
    }

    @After
    fun clear() {
        // Both values are process-wide, and the tests that expect lastAdShownTime to stay 0 depend
        // on this reset after the previous test.
        System.clearProperty("remoteconfig.file")
        SoftwareApp.lastAdShownTime = 0
    }

    private fun network(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // Without TRANSPORT_WIFI the capabilities have no transport at all, which the app treats
        // as offline.
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The same active network is rewritten each time, so the last call decides the state.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Idling runs the work AcMain posted while starting, including the ad load, before the test
     * reads the banner.
     */
    private fun main() = launchMain().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun homeBannerShowsOnlyWithItsFlagAndANetwork() {
        network(wifi = true); flags("IS_BANNER_HOME")
        val shown = main()
        assertEquals(View.VISIBLE, shown.binding.bannerContainer.visibility)
        assertTrue(shown.binding.bannerContainer.childCount > 0)
        // Only a different placement's flag is on, so the home banner stays hidden even on Wi-Fi.
        flags("IS_BANNER_PHONE_UPDATE")
        assertEquals(View.GONE, main().binding.bannerContainer.visibility)
        // The home flag is back, but without a transport the banner is hidden again.
        network(wifi = false); flags("IS_BANNER_HOME")
        assertEquals(View.GONE, main().binding.bannerContainer.visibility)
    }

    @Test
    fun listNativeAdShowsWithItsFlag() {
        network(wifi = true); flags("IS_NATIVE_LIST")
        val list = launch(Intent(app, AcListApps::class.java).putExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", 2)) as AcListApps
        shadowOf(Looper.getMainLooper()).idle()
        // The native ad result is read from adStateData and not from the list's views.
        assertNotNull(list.adStateData.value)
    }

    @Test
    fun interstitialShowsBeforeAScanAndTheScanOpensAfterIt() {
        network(wifi = true); flags("IS_INTER_HOME")
        val main = main()
        // The scan item goes through the drawer's handler, and AcScanUpdates is started only once
        // the interstitial has run, so both checks wait for the idle.
        main.onNavigationItemSelected(main.binding.sideNavView.menu.findItem(R.id.nav_scan))
        shadowOf(Looper.getMainLooper()).idle()
        // A nonzero time is the only trace that an interstitial was shown.
        assertTrue(SoftwareApp.lastAdShownTime > 0)
        assertEquals(AcScanUpdates::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withItsFlagAbsentTheScanOpensWithoutAnAd() {
        network(wifi = true); flags()
        val main = main()
        main.onNavigationItemSelected(main.binding.sideNavView.menu.findItem(R.id.nav_scan))
        shadowOf(Looper.getMainLooper()).idle()
        // Still the 0 that clear() left, so no interstitial ran.
        assertEquals(0L, SoftwareApp.lastAdShownTime)
        assertEquals(AcScanUpdates::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun appOpenAdShowsOnTheSplashThenTheAppGoesOn() {
        network(wifi = true); flags("IS_APP_OPEN")
        val splash = launch(Intent(app, AcSplash::class.java))
        // Two seconds of looper time covers the splash's delayed work. After it, the app-open ad
        // has shown and the splash has gone on to AcLanguages, since no language is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(SoftwareApp.lastAdShownTime > 0)
        assertEquals(AcLanguages::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun russianServesTheYandexBanner() {
        // commit() writes at once, so "ru" is stored before AcMain reads it on create.
        prefs.edit().putString("language_key", "ru").commit()
        network(wifi = true); flags("IS_BANNER_HOME")
        val main = main()
        assertNotNull(main.yandexBannerView)
        // With Russian, yandexBannerView is created and adView stays null.
        assertNull(main.adView)
    }
}
