/*
 * Runs AcAPKInstaller against files written into the emulated external storage and checks four
 * things: the scan list, the confirm-and-install path, leaving the list mid-check, and the storage
 * permission screen. A file counts as an APK archive only when apkFile registers package info for
 * its path with the shadow package manager. openScan must run first because it sets installer.
 * rows and confirmFirstRow lay the RecyclerView out by hand and poll with waitUntil, because the
 * scan and the install check finish some time after the click.
 */
package com.quavotix.check.appupdate.automatically

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.AcAPKInstaller
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The APK installer (AcAPKInstaller): scan storage for APK files, confirm one, install it. */
@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openScan, so the helpers below throw UninitializedPropertyAccessException if they are
     * called before it.
     */
    private lateinit var installer: AcAPKInstaller

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Writes a file under shared storage; with a [label] the platform reads it as an APK archive. */
    private fun apkFile(path: String, label: String? = null, version: String = "1.0"): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        // The 4096 zero bytes only give the file a size; the package info comes from the shadow.
        file.parentFile!!.mkdirs(); file.writeBytes(ByteArray(4096))
        if (label != null) shadowOf(app.packageManager).setPackageArchiveInfo(file.path, PackageInfo().apply {
            // For label "Notes" the archive reports package com.example.notes, the given
            // versionName, and "Notes" as its label.
            packageName = "com.example." + label.lowercase(); versionName = version
            applicationInfo = ApplicationInfo().apply { nonLocalizedLabel = label }
        })
        return file
    }

    /** Opens the installer as the home button does and taps "scan" on the pick screen. */
    private fun openScan() {
        // Offline, so that no ad row sits among the files.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        installer = launch(Intent(app, AcAPKInstaller::class.java)) as AcAPKInstaller
        // Idling lets the pick screen carry out the navigation that the scan tap starts.
        installer.findViewById<View>(R.id.buttonScan).performClick(); idle()
    }

    /**
     * Throws if the nav graph has no current destination yet.
     */
    private fun destination() = installer.navController.currentDestination!!.id
    private fun list() = installer.findViewById<RecyclerView>(R.id.recyclerView)

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Checks done first, then sleeps 20 ms and idles, up to 250 times, so it gives up after
        // about five seconds.
        repeat(250) { if (done()) return; Thread.sleep(20); idle() }
        fail("timed out waiting for $what")
    }

    private fun rows(): List<String> {
        waitUntil("the scan") { (list().adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView only creates view holders during layout, so it is measured and laid out
        // on a 1000 by 4000 area, tall enough for every row these tests create.
        list().measure(0, 0); list().layout(0, 0, 1000, 4000); idle()
        return (0 until list().adapter!!.itemCount).map { position ->
            val row = list().findViewHolderForAdapterPosition(position)!!.itemView
            // Each row becomes "name | details", with the details cut before the bullet separator,
            // as in "Maps | 7.0".
            row.findViewById<TextView>(R.id.tvAppName).text.toString() + " | " +
                row.findViewById<TextView>(R.id.tvAppDetails).text.toString().substringBefore(" \u2022")
        }
    }

    /** Taps the first row, confirms the dialog and returns what the installer started. */
    private fun confirmFirstRow(): Intent {
        // Laid out again so that row 0 has a view holder on every call, not only the first.
        list().measure(0, 0); list().layout(0, 0, 1000, 4000)
        // Tapping the row opens an AlertDialog, and its positive button confirms the file.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var started: Intent? = null
        // nextStartedActivityForResult removes the intent it returns, so a second confirm sees
        // only the intent that confirm started.
        waitUntil("an started activity") { started = shadowOf(installer).nextStartedActivityForResult?.intent; started != null }
        return started!!
    }

    @Test
    fun scanListsEachApkArchiveWithNameAndVersionAndLeavesOtherFilesOut() {
        apkFile("Download/notes.apk", "Notes", "2.4.1")
        apkFile("maps.APK", "Maps", "7.0")
        // Registers no package info, so the platform cannot read the file as an archive.
        apkFile("Download/broken.apk")
        // Has package info but sits in a dot-directory, and it is not listed either.
        apkFile(".hidden/secret.apk", "Secret")
        openScan()
        // At the default SDK the scan goes straight to the install list, without the permission
        // screen.
        assertEquals(R.id.dest_install_apk, destination())
        // maps.APK is listed, so the extension is matched without regard to case.
        assertEquals(listOf("Maps | 7.0", "Notes | 2.4.1"), rows())
    }

    @Test
    fun confirmingAFileAsksForInstallPermissionThenStartsTheSystemInstaller() {
        apkFile("Download/notes.apk", "Notes")
        openScan()
        rows()
        val settings = confirmFirstRow()
        // The package manager cannot request installs yet, so the first confirm sends the user to
        // the unknown-sources settings instead of installing.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // With installs allowed, the same confirm starts the system installer.
        val install = confirmFirstRow()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file provider URI maps the external storage root to the external_storage path
        // segment, so Download/notes.apk keeps its relative path.
        assertEquals("content://${app.packageName}.fileprovider/external_storage/Download/notes.apk", install.data.toString())
        waitUntil("the installing toast") { ShadowToast.getTextOfLatestToast() == "Installing Notes…" }
        // Feeding RESULT_OK back for the started intent makes the installer show its success
        // toast.
        shadowOf(installer).receiveResult(install, Activity.RESULT_OK, null); idle()
        assertEquals("APK installed successfully.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheListWhileAConfirmedFileIsCheckedEndsTheCheckQuietly() {
        apkFile("Download/notes.apk", "Notes")
        openScan()
        rows()
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Records any uncaught exception on this thread instead of letting it end the run; the
        // finally block puts the previous handler back.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            list().findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Leaves the list right after the confirm, while the check of the file is still
            // running.
            installer.navController.popBackStack()
            // Fifty rounds of idling and 20 ms sleeps give the abandoned check about a second to
            // finish.
            repeat(50) { idle(); Thread.sleep(20) }
        } finally { thread.uncaughtExceptionHandler = handler }
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(null, shadowOf(installer).nextStartedActivityForResult)
    }

    /**
     * Pinned to API 32, where the external storage permissions are runtime permissions that
     * Robolectric does not grant by default, so the scan first shows the permission destination.
     */
    @Test
    @Config(sdk = [32])
    fun withoutStorageAccessThePermissionScreenComesFirst() {
        openScan()
        assertEquals(R.id.dest_grant_permission_a_p_k_i, destination())
        installer.findViewById<View>(R.id.button).performClick(); idle()
        val asked = shadowOf(installer).lastRequestedPermission
        // The request code the installer asks with; the replies below reuse it.
        assertEquals(932, asked.requestCode)
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(perms.toSet(), asked.requestedPermissions.toSet())
        // Refused: the screen stays.
        installer.onRequestPermissionsResult(932, perms, intArrayOf(-1, -1)); idle()
        assertEquals(R.id.dest_grant_permission_a_p_k_i, destination())
        // Granted in the shadow application before the granted reply, so the app's own permission
        // state agrees with the reply.
        shadowOf(app).grantPermissions(*perms)
        installer.onRequestPermissionsResult(932, perms, intArrayOf(0, 0)); idle()
        assertEquals(R.id.dest_install_apk, destination())
    }
}
