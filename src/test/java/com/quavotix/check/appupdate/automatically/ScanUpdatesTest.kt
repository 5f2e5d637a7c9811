/*
 * Tests the update scan against StorePageServer, which serves store pages dated from a properties
 * file, and against packages put into the shadow package manager with chosen install and update
 * times. An app counts as needing an update when its store date is later than its lastUpdateTime.
 * setUp arranges this so that Notes and Maps qualify, Clock does not, and Ghost gets no date.
 * setUp also points storepage.base at the server and empties the static AcScanUpdates.updateList,
 * and tearDown stops the server, so no test sees results from an earlier one. The helpers lay
 * RecyclerViews out by hand and poll with waitFor, because scans and list loads finish after the
 * launch.
 */
package com.quavotix.check.appupdate.automatically

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcUpdateAppNew
import dialogs.ConnectivityDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import storepage.StorePageServer
import java.text.SimpleDateFormat
import java.util.Locale

/** Scan for updates against the local store pages, the app lists, and one app's details. */
@RunWith(RobolectricTestRunner::class)
class ScanUpdatesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StorePageServer
    /**
     * Parses text like "Mar 05, 2024" into epoch milliseconds. Locale.ENGLISH reads the month name
     * whatever the default locale is, so install times compare directly with the store dates.
     */
    private fun day(text: String) = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(text)!!.time

    @Before
    fun setUp() {
        // The store lists Notes, Maps and Clock as updated on Mar 05, 2024; Ghost is unknown (404).
        val dates = tmp.newFile("dates.properties")
        // One package per line, each mapped to the date its store page reports.
        dates.writeText("com.example.notes=Mar 05, 2024\ncom.example.maps=Mar 05, 2024\ncom.example.clock=Mar 05, 2024\n")
        server = StorePageServer.start(dates)
        // The app reads this property to find the server's base, so it must be set before any
        // screen scans.
        System.setProperty("storepage.base", server.base)
        // Notes was last updated on Jan 01, 2023, before the store's Mar 05, 2024, so it needs an
        // update.
        install("com.example.notes", "Notes", day("Jan 01, 2023"), day("Jan 01, 2023"))
        // Maps was last updated on Jun 01, 2023, still before the store date, so it also needs an
        // update.
        install("com.example.maps", "Maps", day("Jan 01, 2023"), day("Jun 01, 2023"))
        // Installed before the store date but updated after it: already current.
        install("com.example.clock", "Clock", day("Jan 01, 2023"), day("Jun 01, 2024"))
        // Ghost has no entry in the dates file, so its store page carries no date.
        install("com.example.ghost", "Ghost", day("Jan 01, 2023"), day("Jan 01, 2023"))
        // updateList is static, so clearing it keeps an earlier test's results out of this one.
        AcScanUpdates.updateList.clear()
    }

    @After
    fun tearDown() { server.stop(); System.clearProperty("storepage.base") }

    private fun install(pkg: String, label: String, installed: Long, updated: Long, flags: Int = 0) {
        // Each package gets its own 4096-byte file, so sourceDir and publicSourceDir name a real
        // path.
        val apk = tmp.newFile("$pkg.apk").apply { writeBytes(ByteArray(4096)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; versionName = "1.0"
            firstInstallTime = installed; lastUpdateTime = updated
            applicationInfo = ApplicationInfo().apply {
                // flags sets the system bits, which decide which list an app appears in.
                packageName = pkg; this.flags = flags; nonLocalizedLabel = label
                sourceDir = apk.path; publicSourceDir = apk.path
            }
        })
    }

    /** Online over Wi-Fi, or offline (a network with no usable transport). */
    private fun network(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Idles before each check and polls up to 300 times, 20 ms apart, about six seconds. The
        // final assertTrue checks once more so that a failure names what was awaited.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        assertTrue("timed out waiting for $what", done())
    }

    /** The names the list shows, sorted. */
    private fun rows(list: RecyclerView): List<String> {
        // Only attached children are read, not every adapter position, so the 4000-pixel layout
        // has to fit all rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).mapNotNull {
            // mapNotNull drops children that have no tvAppName, such as the ad container row, and
            // the names are sorted so the result does not depend on list order.
            list.getChildAt(it).findViewById<TextView>(R.id.tvAppName)?.text?.toString()
        }.sorted()
    }

    /**
     * In these tests, position 0 lists the scan results, 1 the updated system apps and 2 the user
     * apps.
     */
    private fun listFor(position: Int) = launch(Intent(app, AcListApps::class.java)
        .putExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", position)) as AcListApps

    @Test
    fun scanKeepsAppsWithANewerStoreDateAndItsResultsOpenTheirDetails() {
        network(wifi = true)
        val scan = launch(Intent(app, AcScanUpdates::class.java)) as AcScanUpdates
        val button = scan.binding!!.button
        // The result button turns visible once the scan has finished.
        waitFor("the scan") { button.visibility == View.VISIBLE }
        // updateList holds app.model.AppInfo entries; only Notes and Maps have a store date after
        // their last update.
        val found = AcScanUpdates.updateList.map { (it as app.model.AppInfo).packageName }.sorted()
        assertEquals(listOf("com.example.maps", "com.example.notes"), found)

        button.performClick()
        val results = shadowOf(scan).nextStartedActivity
        assertEquals(AcListApps::class.java.name, results.component!!.className)
        // The result button opens AcListApps at position 0, the scan results.
        assertEquals(0, results.getIntExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", -1))

        val list = launch(results) as AcListApps
        val recycler = list.binding!!.recyclerView
        waitFor("the results") { rows(recycler).size == 2 }
        assertEquals(listOf("Maps", "Notes"), rows(recycler))
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        val name = first.findViewById<TextView>(R.id.tvAppName).text.toString().lowercase()
        first.performClick()
        val details = shadowOf(list).nextStartedActivity
        assertEquals(AcUpdateAppNew::class.java.name, details.component!!.className)
        // The first row's name is lowercased to rebuild its package, for example "Maps" into
        // com.example.maps, which the details screen must receive.
        assertEquals("com.example.$name", details.getStringExtra("KEY_INTENT_SELECTED_PACK"))
    }

    @Test
    fun turningTheScreenKeepsTheOneScanAndEachUpdateOnce() {
        network(wifi = true)
        // Maps, checked last, has an update.
        listOf("com.example.clock", "com.example.ghost").forEach { shadowOf(app.packageManager).deletePackage(it) }
        val scan = Robolectric.buildActivity(AcScanUpdates::class.java).setup()
        // Recreated while the scan is still running, and the running scan must still finish.
        scan.recreate()
        waitFor("the scan") { scan.get().binding!!.button.visibility == View.VISIBLE }
        // Recreated again after the scan finished, and the result button must still be visible.
        scan.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val found = AcScanUpdates.updateList.map { (it as app.model.AppInfo).packageName }.sorted()
        assertEquals(listOf("com.example.maps", "com.example.notes"), found)
        assertEquals(View.VISIBLE, scan.get().binding!!.button.visibility)
    }

    @Test
    fun listsShowUserOrUpdatedSystemAppsAndSearchNarrowsThem() {
        // Offline, so no ad row appears and the final tap takes the no-network path.
        network(wifi = false)
        // Camera is a system app that has been updated, so it belongs only in the updated system
        // list.
        install("com.example.camera", "Camera", day("Jan 01, 2023"), day("Jan 01, 2024"),
            ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        // Dialer is a plain system app, so it appears in neither list.
        install("com.example.dialer", "Dialer", day("Jan 01, 2023"), day("Jan 01, 2023"), ApplicationInfo.FLAG_SYSTEM)

        val system = listFor(1).binding!!.recyclerView
        waitFor("the updated system apps") { rows(system).isNotEmpty() }
        assertEquals(listOf("Camera"), rows(system))

        val user = listFor(2)
        val recycler = user.binding!!.recyclerView
        // The user list has finished loading once the progress bar turns INVISIBLE.
        waitFor("the user apps") { user.binding!!.progressBar.visibility == View.INVISIBLE }
        assertTrue(rows(recycler).containsAll(listOf("Clock", "Ghost", "Maps", "Notes")))
        assertTrue(rows(recycler).none { it == "Camera" || it == "Dialer" })

        // The search box matches names whatever the case.
        (user.searchMenuItem!!.actionView as SearchView).setQuery("cL", false)
        // "cL" matches only Clock among these names.
        waitFor("the search") { rows(recycler) == listOf("Clock") }

        // Offline, a row tap shows the no-network dialog and opens nothing.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Offline, the tap shows a ConnectivityDialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() is ConnectivityDialog)
        assertNull(shadowOf(user).nextStartedActivity)
    }

    @Test
    fun onlineTheAdRowIsAddedAndEveryAppShowsAndOpens() {
        network(wifi = true)
        val user = listFor(2)
        val recycler = user.binding!!.recyclerView
        waitFor("the user apps") { user.binding!!.progressBar.visibility == View.INVISIBLE }
        // Online, the adapter puts an ad container at position 2, so the app rows after it move
        // down by one.
        assertEquals(R.layout.item_view_ad_container, recycler.adapter!!.getItemViewType(2))
        assertTrue(rows(recycler).containsAll(listOf("Clock", "Ghost", "Maps", "Notes")))
        // The count of named rows equals filteredApps, so the ad row adds no app and hides none.
        assertEquals(user.adapterApps.filteredApps.size, rows(recycler).size)

        // The row after the ad row opens the app it shows.
        val row = recycler.findViewHolderForAdapterPosition(3)!!.itemView
        // The name is lowercased to rebuild the package of the row after the ad, for example
        // "Clock" into com.example.clock.
        val name = row.findViewById<TextView>(R.id.tvAppName).text.toString().lowercase()
        row.performClick()
        assertEquals("com.example.$name", shadowOf(user).nextStartedActivity.getStringExtra("KEY_INTENT_SELECTED_PACK"))
    }

    @Test
    fun detailsShowTheUpdateStateFromTheStoreDate() {
        network(wifi = true)
        fun details(pkg: String): AcUpdateAppNew {
            val screen = launch(Intent(app, AcUpdateAppNew::class.java).putExtra("KEY_INTENT_SELECTED_PACK", pkg))
                as AcUpdateAppNew
            // The status text stays empty until the store date has been fetched and compared.
            waitFor("the details of $pkg") { screen.binding!!.status.text.isNotEmpty() }
            return screen
        }
        val notes = details("com.example.notes").binding!!
        assertEquals("Notes", notes.appName.text.toString())
        // Notes' store date is later than its last update, so its status is update available.
        assertEquals(app.getString(R.string.status_update_available), notes.status.text.toString())

        val clock = details("com.example.clock").binding!!
        // Clock was updated after its store date, so it is already updated.
        assertEquals(app.getString(R.string.status_already_updated), clock.status.text.toString())

        // A page without a date (unknown to the store) is reported.
        val ghost = details("com.example.ghost").binding!!
        // Ghost's page has no date, so its status is the failed string.
        assertEquals(app.getString(R.string.status_failed), ghost.status.text.toString())
    }
}
