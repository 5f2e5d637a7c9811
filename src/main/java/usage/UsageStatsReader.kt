/*
 * Turns the platform's usage stats, usage events and network stats into values for the usage
 * screens. Each public reader reads the current time once and derives its start from it through
 * rangeStart, so every range ends at that moment. appUsage and sessions share foregroundSessions,
 * one walk over the events that builds Span values per package; appUsage merges those with
 * per-bucket totals. A missing system service or an unknown package gives an empty list or zeros
 * rather than an error.
 */
package usage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import usagedata.Session
import java.util.Calendar

/**
 * Reads app usage from the platform (needs usage access). The range is the one the usage tabs
 * name, up to now: 0 daily (today since midnight), 1 weekly (this week, from its first day),
 * 2 monthly (this month, from the 1st); it is read from the platform's bucket of that size.
 */
object UsageStatsReader {
    private const val TAG = "UsageStatsReader"

    /** Start of the range [interval] names, counted back from [now]. */
    @JvmStatic
    fun rangeStart(interval: Int, now: Long = System.currentTimeMillis()): Long {
        // Calendar.getInstance uses the default time zone and locale, so midnight and the first
        // day of the week are local.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        when (interval) {
            // Steps back to the first day of the week; adding 7 before the modulo keeps the result
            // in 0..6. For example, Thursday (5) with Monday (2) as first day gives (5-2+7)%7 = 3,
            // so the start moves back three days to Monday midnight.
            1 -> calendar.add(Calendar.DAY_OF_YEAR,
                -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7))
            2 -> calendar.set(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.timeInMillis
    }

    /** The platform's bucket size for the range: daily, weekly or monthly stats. */
    private fun intervalType(interval: Int): Int = when (interval) {
        1 -> UsageStatsManager.INTERVAL_WEEKLY
        2 -> UsageStatsManager.INTERVAL_MONTHLY
        else -> UsageStatsManager.INTERVAL_DAILY
    }

    /** The app's label, or the package name when it is not installed. */
    @JvmStatic
    fun getAppName(packageManager: PackageManager, packageName: String?): String {
        if (packageName == null) return ""
        return try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }

    /**
     * One Session per app used in the range: foreground time and last use from queryUsageStats,
     * the number of foreground sessions from queryEvents. Longest first; apps with no foreground
     * time are left out.
     */
    @JvmStatic
    fun appUsage(context: Context, interval: Int): List<Session> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
            ?: return emptyList()
        val end = System.currentTimeMillis()
        val start = rangeStart(interval, end)

        val time = HashMap<String, Long>()
        val lastUsed = HashMap<String, Long>()
        // buckets that ended when the range began belong to the range before
        manager.queryUsageStats(intervalType(interval), start, end)?.filter { it.lastTimeStamp > start }?.forEach { stats ->
            val name = stats.packageName
            // Several buckets of one package can fall inside the range. Their foreground times add
            // up and the last use keeps the latest, so buckets of 10 and 25 minutes give 35
            // minutes.
            time[name] = (time[name] ?: 0L) + stats.totalTimeInForeground
            lastUsed[name] = maxOf(lastUsed[name] ?: 0L, stats.lastTimeUsed)
        }
        val sessions = foregroundSessions(manager, null, start, end)

        val packageManager = context.packageManager
        // Only packages with positive foreground time in the stats become rows. A package that
        // appears only in the events is left out.
        return time.filterValues { it > 0 }.map { (name, millis) ->
            val own = sessions[name].orEmpty()
            // lastTimeUsed takes the later of two times: the stats' last use, and the newest
            // session's pause time (or its resume time if it is still open). Either source may
            // hold the more recent time.
            Session(
                packageName = name,
                appName = getAppName(packageManager, name),
                durationMillis = millis,
                launchCount = own.size,
                lastTimeUsed = maxOf(lastUsed[name] ?: 0L, own.lastOrNull()?.last ?: 0L)
            )
        }.sortedByDescending { it.durationMillis }
    }

    /**
     * The foreground sessions of [packageName] in the range, oldest first, for the detail's list:
     * each row holds the start and, once it has ended, the end. The end carries the session's
     * length; a session still open carries its length so far on its start. Every element carries
     * the app's last use and the number of sessions.
     */
    @JvmStatic
    fun sessions(context: Context, packageName: String, interval: Int): List<List<Session>> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
            ?: return emptyList()
        val end = System.currentTimeMillis()
        val spans = foregroundSessions(manager, packageName, rangeStart(interval, end), end)[packageName]
            .orEmpty()
        val count = spans.size
        // The newest session's pause time, or its start while it is still open, and 0 when there
        // are no sessions. Every row carries this value and the count.
        val last = spans.lastOrNull()?.let { it.closed ?: it.first } ?: 0L
        return spans.map { span ->
            val closed = span.closed
            // A closed session yields two rows: a start row with zero duration and an end row
            // carrying the length. For example, a resume at 10:00:00 and a pause at 10:05:00 give
            // rows at both times, the second with 300000 ms.
            if (closed != null) {
                listOf(
                    Session(packageName, launchCount = count, lastTimeUsed = last, timestamp = span.first),
                    Session(packageName, durationMillis = closed - span.first, launchCount = count,
                        lastTimeUsed = last, timestamp = closed)
                )
            } else {
                // Only the last span can still be open, because a new span starts only after the
                // previous one has closed. Its single row measures up to end, the time of this
                // call.
                listOf(Session(packageName, durationMillis = end - span.first, launchCount = count,
                    lastTimeUsed = last, timestamp = span.first))
            }
        }
    }

    /**
     * Bytes the app's uid sent and received in the range: [mobile, Wi-Fi]. Zero where the
     * platform refuses or has no record.
     */
    @JvmStatic
    fun dataUsage(context: Context, packageName: String, interval: Int): Array<Long> {
        val end = System.currentTimeMillis()
        val start = rangeStart(interval, end)
        val uid = try {
            context.packageManager.getApplicationInfo(packageName, 0).uid
        } catch (e: PackageManager.NameNotFoundException) {
            return arrayOf(0L, 0L)
        }
        val manager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?
            ?: return arrayOf(0L, 0L)
        @Suppress("DEPRECATION")
        return arrayOf(
            uidBytes(manager, ConnectivityManager.TYPE_MOBILE, uid, start, end),
            uidBytes(manager, ConnectivityManager.TYPE_WIFI, uid, start, end)
        )
    }

    private fun uidBytes(manager: NetworkStatsManager, networkType: Int, uid: Int, start: Long, end: Long): Long {
        var total = 0L
        try {
            // If the query or the walk throws, total keeps what was summed before the exception,
            // so the result may be a partial sum or zero.
            val stats = manager.queryDetailsForUid(networkType, null, start, end, uid)
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                // Received and sent bytes both count: a bucket of 3000 received and 1000 sent adds
                // 4000.
                total += bucket.rxBytes + bucket.txBytes
            }
            stats.close()
        } catch (e: Exception) {
            // no access, no such network, or no stats service
            Log.d(TAG, "data usage of uid $uid on network $networkType: $e")
        }
        return total
    }

    /** A foreground stretch: resumed at [first], paused at [closed] (null while still open). */
    private class Span(val first: Long, var closed: Long?) {
        val last: Long get() = closed ?: first
    }

    /**
     * Foreground sessions per package from the range's events (of [onlyPackage] alone when set).
     * A session opens on the first ACTIVITY_RESUMED and closes on the ACTIVITY_PAUSED that
     * leaves none of the app's activities resumed.
     */
    private fun foregroundSessions(
        manager: UsageStatsManager, onlyPackage: String?, start: Long, end: Long
    ): Map<String, List<Span>> {
        val result = HashMap<String, MutableList<Span>>()
        val resumed = HashMap<String, Int>()
        val events = manager.queryEvents(start, end) ?: return result
        // The same Event object is refilled by every getNextEvent call, so its fields must be read
        // before the next call.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            val name = event.packageName ?: continue
            if (onlyPackage != null && name != onlyPackage) continue
            val spans = result.getOrPut(name) { ArrayList() }
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    val open = resumed[name] ?: 0
                    // resumed counts the package's activities that are currently resumed, and only
                    // the step from 0 to 1 opens a span. For example, resume, resume, pause, pause
                    // gives one span, closed at the second pause.
                    if (open == 0) spans.add(Span(event.timeStamp, null))
                    resumed[name] = open + 1
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    val open = resumed[name] ?: 0
                    // A pause with no recorded resume, such as one for an activity resumed before
                    // the range began, is ignored so the count never goes negative.
                    if (open > 0) {
                        resumed[name] = open - 1
                        if (open == 1) spans.lastOrNull()?.closed = event.timeStamp
                    }
                }
            }
        }
        // getOrPut creates a list for every event of a package, so packages that never resumed
        // would map to empty lists; those are removed here.
        return result.filterValues { it.isNotEmpty() }
    }
}
