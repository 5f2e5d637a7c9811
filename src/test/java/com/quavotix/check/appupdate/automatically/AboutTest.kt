/*
 * Robolectric tests that drive AcMain through its real navigation. They check the intents that the
 * about and feedback screens start by reading them back from the shadow activity's queue of
 * started activities. The second test grants usage access through the AppOps shadow and returns
 * from the usage-access settings twice. It expects the feedback screen the first time and the
 * installed-apps screen the second time.
 */
package com.quavotix.check.appupdate.automatically

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launchMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The about screen's buttons and the feedback screen, in AcMain as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun main() = launchMain()

    /**
     * Runs the pending main-looper tasks so that clicks, fragment transactions and navigation
     * settle before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachAboutButtonFiresItsIntent() {
        val main = main()
        main.onNavigationItemSelected(main.binding.sideNavView.menu.findItem(R.id.nav_setting)); idle()
        // Each tap takes the next started intent from the queue, so every button must start
        // exactly one activity, and the taps must run in this order.
        fun tap(id: Int): Intent { main.findViewById<View>(id).performClick(); idle(); return shadowOf(main).nextStartedActivity }

        val share = tap(R.id.mShareApp)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share intent is wrapped in a chooser, so its text sits on the inner intent stored
        // under EXTRA_INTENT.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + app.packageName))
        val info = tap(R.id.mAppInfo)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.action)
        assertEquals(Uri.parse("package:" + app.packageName), info.data)
        assertEquals(Uri.parse(app.getString(R.string.terms_link)), tap(R.id.mTermsConditions).data)
        assertEquals(Uri.parse(app.getString(R.string.policies_link)), tap(R.id.mPrivacyPolicy).data)
    }

    @Test
    fun feedbackOpensOnceAfterUsageAccessIsGrantedAndSendsTheText() {
        // Usage access is granted before launch, so the permission already counts as held when the
        // settings result comes back.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val main = main()
        fun backFromUsageSettings() {
            main.usageAccessLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            // Feeds RESULT_OK back to the settings launch that was just started, as if the user
            // had returned from the system screen.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            idle()
        }
        backFromUsageSettings()
        assertEquals(R.id.feedbackUs, main.navController.currentDestination!!.id)
        main.findViewById<EditText>(R.id.feedbackText).setText("Works well")
        main.findViewById<View>(R.id.feedbackSend).performClick()
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT))
        // After leaving feedback, a second return from settings must land on the installed-apps
        // screen, because feedback opens only once.
        main.navController.popBackStack(); idle()
        backFromUsageSettings()
        assertEquals(R.id.nav_installed, main.navController.currentDestination!!.id)
    }
}
