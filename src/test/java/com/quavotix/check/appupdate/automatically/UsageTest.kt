/*
 * Robolectric tests of the usage screens: the access gate, the list with its day, week and month
 * tabs, and one app's detail. usedToday installs three labelled packages and seeds the shadow
 * usage stats with foreground events and with aggregate stats for each interval. All of them are
 * timed by at() inside today, so they fall within every range. access sets the usage-stats app op
 * that decides whether anything loads. The list fragment sits in a plain AppCompatActivity and is
 * read row by row after a forced layout. The detail activity is launched with the same extras the
 * list puts in its intent. Loading runs off the main thread and posts back, so checks poll.
 */
package com.quavotix.check.appupdate.automatically

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavotix.check.appupdate.automatically.AppStart.Companion.launch
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.AcUsageDetail
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.FragmentAppUsage
import app.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import usage.UsageStatsReader
import usagedata.Session
import util.DateFormatter

/** App usage: the access gate, the list by day / week / month, and one app's detail. */
@RunWith(RobolectricTestRunner::class)
class UsageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
    /**
     * Taken once per test, so every time below derives from the same instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * rangeStart with 0 gives the start of today's range; 1 and 2 give the week and month starts
     * used in usedToday.
     */
    private val today = UsageStatsReader.rangeStart(0, now)
    /**
     * Splits the time since today's start into tenths: with today at 0 and now at 10 h, at(4) is 4
     * h. Larger tenths give later times, and every value from 0 to 10 lies between today and now.
     */
    private fun at(tenth: Int) = today + (now - today) * tenth / 10
    private val minute = 60_000L

    /**
     * Sets the mode for OPSTR_GET_USAGE_STATS on this uid and package;
     * AppUtils.hasUsageStatsPermission follows it, as the first test shows.
     */
    private fun access(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    /**
     * Each entry runs from the range start to at(9); totalTimeInForeground is the time the list
     * shows.
     */
    private fun stats(interval: Int, from: Long, pkg: String, millis: Long) = usage.addUsageStats(interval,
        UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(from).setLastTimeStamp(at(9))
            .setLastTimeUsed(at(9)).setTotalTimeInForeground(millis).build())

    /** Today: Notes in the foreground twice (two of its activities overlap in the first), Maps once. */
    private fun usedToday() {
        install("com.example.notes", "Notes"); install("com.example.maps", "Maps"); install("com.example.clock", "Clock")
        val resumed = UsageEvents.Event.ACTIVITY_RESUMED; val paused = UsageEvents.Event.ACTIVITY_PAUSED
        // Notes resumes at 1 and 2 and pauses at 3 and 4, which is two overlapping activities
        // forming one session from 1 to 4. It is in the foreground again from 5 to 6, so it has 2
        // sessions; Maps has 1 and Clock 0.
        listOf(1 to resumed, 2 to resumed, 3 to paused, 4 to paused, 5 to resumed, 6 to paused)
            .forEach { (t, type) -> usage.addEvent("com.example.notes", at(t), type) }
        usage.addEvent("com.example.maps", at(7), resumed); usage.addEvent("com.example.maps", at(8), paused)
        // Daily totals give Notes 30 and Maps 10 minutes. Weekly totals give Maps 50 and Notes 30,
        // and the monthly totals add Clock at 120, which sets the orders the list test expects.
        stats(UsageStatsManager.INTERVAL_DAILY, today, "com.example.notes", 30 * minute)
        stats(UsageStatsManager.INTERVAL_DAILY, today, "com.example.maps", 10 * minute)
        val week = UsageStatsReader.rangeStart(1, now)
        stats(UsageStatsManager.INTERVAL_WEEKLY, week, "com.example.notes", 30 * minute)
        stats(UsageStatsManager.INTERVAL_WEEKLY, week, "com.example.maps", 50 * minute)
        val month = UsageStatsReader.rangeStart(2, now)
        stats(UsageStatsManager.INTERVAL_MONTHLY, month, "com.example.notes", 30 * minute)
        stats(UsageStatsManager.INTERVAL_MONTHLY, month, "com.example.maps", 50 * minute)
        stats(UsageStatsManager.INTERVAL_MONTHLY, month, "com.example.clock", 120 * minute)
    }

    private fun waitUntil(done: () -> Boolean) {
        // Idles before each check so posted results arrive first. After 300 rounds of about 20 ms
        // it returns silently, and the assertEquals that follows reports the mismatch.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The usage list as the main screen hosts it, in an activity of the app's theme. */
    private fun hostList(): Pair<AppCompatActivity, FragmentAppUsage> {
        // setup drives the activity to resumed; commitNow adds the fragment at once, so its view
        // and binding exist on return.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FragmentAppUsage()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** Each row as "name, time, sessions". */
    private fun rows(fragment: FragmentAppUsage): List<String> {
        val list = fragment.binding!!.recyclerView
        // Forced layout creates the row views; childCount counts only laid-out rows, so a row
        // below 4000 px would be missing.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.tvEntryLabel, R.id.tvEntryPlace, R.id.tvEntryUsage)
                .joinToString(", ") { row.findViewById<TextView>(it).text }
        }
    }

    @Test
    fun usageListLoadsOnlyWithUsageAccess() {
        usedToday()
        // With MODE_IGNORED the fragment loads nothing, and loadedAPKfiles stays null even after
        // idling.
        access(AppOpsManager.MODE_IGNORED)
        assertFalse(AppUtils.hasUsageStatsPermission(app))
        val (_, fragment) = hostList()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.usageViewModel.loadedAPKfiles.value)
        access(AppOpsManager.MODE_ALLOWED)
        assertTrue(AppUtils.hasUsageStatsPermission(app))
    }

    @Test
    fun usageListShowsTodayThisWeekAndThisMonthLongestFirstAndOpensTheDetail() {
        usedToday()
        access(AppOpsManager.MODE_ALLOWED)
        val (host, fragment) = hostList()
        val session = app.getString(R.string.session)
        // Longest first: Notes with 30 minutes comes before Maps with 10.
        val today = listOf("Notes, 30 m 0 s, 2 $session", "Maps, 10 m 0 s, 1 $session")
        waitUntil { rows(fragment) == today }
        assertEquals(today, rows(fragment))

        fragment.binding!!.tabLayout.getTabAt(1)!!.select()
        // The weekly totals put Maps, with 50 minutes, above Notes; the session counts stay 2 and
        // 1 because every event lies within the week as well.
        val week = listOf("Maps, 50 m 0 s, 1 $session", "Notes, 30 m 0 s, 2 $session")
        waitUntil { rows(fragment) == week }
        assertEquals(week, rows(fragment))

        fragment.binding!!.tabLayout.getTabAt(2)!!.select()
        // Clock has only monthly stats: 120 minutes shows as "2 h 0 m", and it has 0 sessions
        // because it has no events.
        val month = listOf("Clock, 2 h 0 m, 0 $session", "Maps, 50 m 0 s, 1 $session", "Notes, 30 m 0 s, 2 $session")
        waitUntil { rows(fragment) == month }
        assertEquals(month, rows(fragment))

        // Row 1 of the month order is Maps; the intent carries its package and interval 2, the
        // selected tab.
        fragment.binding!!.recyclerView.getChildAt(1).performClick()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(AcUsageDetail::class.java.name, detail.component!!.className)
        assertEquals("com.example.maps", detail.getStringExtra("KEY_INTENT_SELECTED_PACK"))
        assertEquals(2, detail.getIntExtra("KEY_INTENT_SELECTED_PACK_TIME_INTERVAL", -1))
    }

    @Test
    fun aRangeWithNoUsageShowsTheEmptyText() {
        access(AppOpsManager.MODE_ALLOWED)
        val (_, fragment) = hostList()
        val empty = fragment.binding!!.tvEmpty
        // With no data no rows ever appear to wait on, so this waits for loadingAPKs to turn
        // false.
        waitUntil { fragment.usageViewModel.loadingAPKs.value == false }
        assertEquals(View.VISIBLE, empty.visibility)
        // The empty state reuses the app_usage_permission_desc text.
        assertEquals(app.getString(R.string.app_usage_permission_desc), empty.text.toString())
        assertTrue(rows(fragment).isEmpty())
    }

    @Test
    fun usageDetailShowsTheAppsLaunchesTotalTimeAndSessions() {
        usedToday()
        access(AppOpsManager.MODE_ALLOWED)
        val detail = launch(Intent(app, AcUsageDetail::class.java)
            .putExtra("KEY_INTENT_SELECTED_PACK", "com.example.notes")
            .putExtra("KEY_INTENT_SELECTED_PACK_TIME_INTERVAL", 0)) as AcUsageDetail
        val binding = detail.binding!!
        waitUntil { binding.footerText.text.isNotEmpty() }
        assertEquals("Notes", binding.label.text.toString())
        // Two launches, one per session, although Notes has three resume events.
        assertEquals("2 \nTimes", binding.actionText.text.toString())
        // Sessions: from 1 to 4 (the overlap is one session) and from 5 to 6.
        assertEquals(DateFormatter.formatDuration(at(4) - at(1) + at(6) - at(5)), binding.footerText.text.toString())
        // One adapter item per session.
        assertEquals(2, detail.mAdapter.itemCount)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)

        // A row that showed an ended session, bound again to one still open, drops the old duration.
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1000, 4000)
        val row = binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        val duration = row.itemView.findViewById<TextView>(R.id.textDuration)
        assertTrue(duration.text.isNotEmpty())
        detail.mAdapter.items = listOf(listOf(Session("com.example.notes", timestamp = at(9))))
        // Binding the same holder directly reuses its view, so the test sees whether the old
        // duration text is cleared.
        detail.mAdapter.onBindViewHolder(row, 0)
        assertEquals("", duration.text.toString())
    }
}
