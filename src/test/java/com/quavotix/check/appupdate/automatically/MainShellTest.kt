/*
 * Checks AcMain's navigation, dialogs and home buttons, opening it through launchMain with the
 * consent preference set, or unset for the consent test. tap sends a side nav menu item through
 * onNavigationItemSelected and then idles. That way both in-place destinations, read from
 * navController, and started activities, read from the shadow, are settled before the asserts. The
 * network and the usage stats app-op are set through shadows before the taps that depend on them.
 */
package com.quavotix.check.appupdate.automatically

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launchMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcLanguages
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPhoneUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.AcAPKInstaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main shell and the home dashboard, as the splash opens AcMain. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    private fun main(consented: Boolean = true) = launchMain(consented)

    private fun network(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // With no transport added, the capabilities count as offline.
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun AcMain.tap(itemId: Int) {
        onNavigationItemSelected(binding.sideNavView.menu.findItem(itemId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if the nav graph has no current destination.
     */
    private fun AcMain.destination() = navController.currentDestination!!.id

    @Test
    fun drawerAndBottomBarMoveBetweenDestinations() {
        val main = main()
        assertEquals(R.id.nav_home, main.destination())
        main.tap(R.id.nav_setting)
        assertEquals(R.id.nav_setting, main.destination())
        // Selecting through the bottom bar instead of the drawer has to land on the same nav_home
        // destination.
        main.binding.bottomNavView.selectedItemId = R.id.nav_home
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, main.destination())
    }

    @Test
    fun languageItemOpensLanguages() {
        val main = main()
        main.tap(R.id.nav_lang)
        assertEquals(AcLanguages::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun exitShowsTheExitDialogWhichClosesTheApp() {
        val main = main()
        main.tap(R.id.nav_exit)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonCancel).performClick()
        // Cancel only dismisses the dialog; the activity keeps running.
        assertTrue(!main.isFinishing && !ShadowDialog.getLatestDialog().isShowing)
        // Back opens the exit dialog again, and Exit is what finishes the activity.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.buttonExit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun scanNeedsANetwork() {
        network(wifi = false)
        val main = main()
        main.tap(R.id.nav_scan)
        // Offline, the scan tap starts nothing and shows noNetworkDialog instead.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(main.noNetworkDialog!!.isShowing)
        network(wifi = true)
        // The same AcMain, tapped again after Wi-Fi is set, starts the scan, so the network is
        // checked at each tap.
        main.tap(R.id.nav_scan)
        assertEquals(AcScanUpdates::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun installedAppsNeedsUsageAccess() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED for GET_USAGE_STATS means usage access is denied, so the installed-apps
        // item routes to nav_permission.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val main = main()
        main.tap(R.id.nav_installed)
        assertEquals(R.id.nav_permission, main.destination())
        main.findViewById<View>(R.id.btnAllow).performClick()
        // btnAllow opens the usage access settings and waits for a result.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(main).nextStartedActivityForResult.intent.action)
        main.tap(R.id.nav_home)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // After access is allowed, tapping the item again reaches nav_installed, so access is
        // rechecked on every tap.
        main.tap(R.id.nav_installed)
        assertEquals(R.id.nav_installed, main.destination())
    }

    @Test
    fun queryAllPackagesConsentIsAskedUntilGiven() {
        // With consent false, the consent dialog is the latest dialog right after create.
        val main = main(consented = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's button is what stores the acceptance.
        dialog.findViewById<View>(R.id.button).performClick()
        assertTrue(prefs.getBoolean("KEY_PREF_IN_QUERY_CONSENT_ACCEPTANCE", false))
        main.finish()
    }

    @Test
    fun eachHomeButtonOpensItsScreen() {
        // Online, because the scan button needs a network, as scanNeedsANetwork shows.
        network(wifi = true)
        val main = main()
        // Two buttons lead to AcListApps; the check compares only the class started, not the
        // intent extras.
        val expected = mapOf(
            R.id.mAppsNeedUpdate to AcListApps::class.java, R.id.mAppsUpToDate to AcListApps::class.java,
            R.id.mSdWhisperInstall to AcAPKInstaller::class.java, R.id.mScan to AcScanUpdates::class.java,
            R.id.mPhoneUpdate to AcPhoneUpdates::class.java,
        )
        for ((button, screen) in expected) {
            main.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each pass sees only the start
            // from its own click.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
