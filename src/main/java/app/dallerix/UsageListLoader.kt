package app.dallerix

import android.content.Context
import usage.UsageStatsReader
import usagedata.Session

/**
 * The usage list loadApks publishes: with type 2 (the only one used), the apps used in the range
 * the tab [index] names (0 daily, 1 weekly, 2 monthly).
 */
fun loadApkFiles(context: Context, type: Int, index: Int): List<Session> =
    UsageStatsReader.appUsage(context, index)
