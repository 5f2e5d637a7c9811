/*
 * Robolectric tests of the uninstaller screen inside the main activity, driven the way a user
 * would drive it. Each test installs fake packages into the shadow package manager and opens the
 * nav_system destination through the side drawer. It then waits for the background scan to list
 * the expected packages and clicks rows, the select-all menu item or the uninstall button. No real
 * uninstaller runs: answer pops the ACTION_DELETE intent the activity started for a result, feeds
 * back a result code and returns the toast, which shows how the screen read that code. Every
 * helper that touches main or page must run after openUninstaller, which sets both.
 */
package com.quavotix.check.appupdate.automatically

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.apps.AppListAdapter
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launchMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The uninstaller (AcMain's nav_system destination): list, select and uninstall user apps. */
@RunWith(RobolectricTestRunner::class)
class UninstallerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * install registers packages here, so the screen's scan of the package manager finds them.
     */
    private val pm = shadowOf(app.packageManager)
    private lateinit var main: AcMain
    private lateinit var page: View

    /**
     * Runs the tasks posted to the main looper, so navigation, fragment transactions and posted
     * results have happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun install(pkg: String, flags: Int = 0) {
        // A real 2048-byte file is written so that sourceDir and publicSourceDir name an existing
        // file of known size.
        val apk = File(app.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(2048)) }
        // The label is the last name segment, for example "com.example.alpha" gives "alpha".
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg.substringAfterLast('.') }
        // Flags of 0 make a user app; FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP mark apps the list
        // must leave out.
        info.flags = flags; info.sourceDir = apk.path; info.publicSourceDir = apk.path
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    /**
     * onEach installs all three before also opens the screen, and the names come back in install
     * order so tests can destructure them.
     */
    private fun openWithThreeApps() = listOf("com.example.alpha", "com.example.beta", "com.example.gamma")
        .onEach { install(it) }.also { openUninstaller(*it.toTypedArray()) }

    /** Opens the uninstaller as the drawer does and waits until the scan has listed [expected]. */
    private fun openUninstaller(vararg expected: String) {
        main = launchMain()
        main.onNavigationItemSelected(main.binding.sideNavView.menu.findItem(R.id.nav_system)); idle()
        assertEquals(R.id.nav_system, main.navController.currentDestination!!.id)
        // The page is the primary navigation fragment inside the nav host; requireView throws if
        // its view is not created yet.
        page = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // containsAll rather than equality, so other listed packages do not fail the wait.
        waitUntil { listed().containsAll(expected.toList()) }
    }

    private fun list() = page.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Before the scan sets an adapter this gives an empty list instead of throwing.
     */
    private fun listed() = (list().adapter as AppListAdapter?)?.apps.orEmpty().map { it.packageName }

    private fun waitUntil(done: () -> Boolean) {
        // The check comes first, so a ready list returns at once. Otherwise it makes up to 250
        // rounds of a 20 ms sleep, which lets the scan thread work, and an idle, which delivers
        // what it posted: about 5 s in all.
        repeat(250) { if (done()) return; Thread.sleep(20); idle() }
        fail("the app list did not load")
    }

    private fun row(pkg: String, id: Int): View {
        // Laying the list out at 1000 by 4000 binds holders for the rows; a row beyond that height
        // has no holder and the !! below throws.
        list().measure(0, 0); list().layout(0, 0, 1000, 4000)
        // An unlisted package gives index -1, so no holder is found and the !! throws.
        return list().findViewHolderForAdapterPosition(listed().indexOf(pkg))!!.itemView.findViewById(id)
    }

    private fun pressUninstall() { page.findViewById<View>(R.id.uninstallButton).performClick(); idle() }

    /** Checks the system uninstaller was asked for [pkg], answers it with [code] and returns the toast. */
    private fun answer(pkg: String, code: Int): String {
        // Each call pops the oldest recorded start, so successive answer calls check the packages
        // in the order the screen asked for them.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, asked.intent.action)
        assertEquals("package:$pkg", asked.intent.dataString)
        // With EXTRA_RETURN_RESULT set, the uninstaller reports a result code to onActivityResult.
        assertTrue(asked.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false))
        // Delivers the code as if the uninstaller had finished; the idle lets the screen show its
        // toast and start the next request.
        shadowOf(main).receiveResult(asked.intent, code, null); idle()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun listsUserAppsButNotSystemApps() {
        install("com.example.notes"); install("com.example.maps")
        install("com.example.core", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.dialer", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        openUninstaller("com.example.notes", "com.example.maps")
        assertTrue(listed().none { it == "com.example.core" || it == "com.example.dialer" })
    }

    @Test
    fun eachCheckedAppIsHandedToTheSystemUninstallerInTurn() {
        val (alpha, _, gamma) = openWithThreeApps()
        // Clicking the whole row and clicking its checkbox both select; beta stays unselected, so
        // no third request follows the two answers.
        row(alpha, R.id.itemLayout).performClick()
        row(gamma, R.id.checkBox).performClick()
        pressUninstall()
        // The next request is read only after this answer, so the screen asks one package at a
        // time.
        assertEquals("Uninstalling canceled.", answer(alpha, Activity.RESULT_CANCELED))
        assertEquals("Uninstalling failed.", answer(gamma, Activity.RESULT_FIRST_USER))
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun finishedUninstallIsToastedAndTheAppLeavesTheList() {
        val (alpha, beta, gamma) = openWithThreeApps()
        row(alpha, R.id.checkBox).performClick(); row(beta, R.id.checkBox).performClick()
        pressUninstall()
        // The package is removed before the answer, so the screen can see it is gone whatever code
        // comes back.
        pm.deletePackage(alpha)
        assertEquals("App uninstalled successfully.", answer(alpha, Activity.RESULT_OK))
        // Some uninstallers answer "canceled" although the app is gone: that still counts as done.
        pm.deletePackage(beta)
        assertEquals("App uninstalled successfully.", answer(beta, Activity.RESULT_CANCELED))
        // The list refreshes asynchronously after the toast, so this polls.
        waitUntil { listed().none { it == alpha || it == beta } }
        assertTrue(listed().contains(gamma))
    }

    @Test
    fun uninstallNeedsASelectionWhichSelectAllTogglesOnAndOff() {
        install("com.example.alpha")
        openUninstaller("com.example.alpha")
        pressUninstall()
        assertEquals("No app is selected.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)
        val menu = page.findViewById<Toolbar>(R.id.toolbar).menu
        // The first select-all selects every listed app, so the next press starts a delete
        // request.
        menu.performIdentifierAction(R.id.action_select_all, 0); idle()
        pressUninstall()
        assertEquals(Intent.ACTION_DELETE, shadowOf(main).nextStartedActivityForResult.intent.action)
        // A second select-all clears the selection again.
        menu.performIdentifierAction(R.id.action_select_all, 0); idle()
        // Clears the earlier identical toast, so the check below can pass only on a new one.
        ShadowToast.reset()
        pressUninstall()
        assertEquals("No app is selected.", ShadowToast.getTextOfLatestToast())
    }
}
