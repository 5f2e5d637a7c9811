/*
 * A plain data value shared by the usage list and the detail rows. Fields left unset default to an
 * empty string or zero, which is how detail rows leave appName blank and start rows carry zero
 * duration.
 */
package usagedata

/**
 * One app's usage. In the usage list it is one app over the chosen range (total foreground time,
 * number of sessions, last use). In the detail it is one end of a foreground session: the start
 * or end event's time in [timestamp]; the end carries the session's length in [durationMillis],
 * and both carry the app's last use and launch count over the range.
 */
data class Session(
    val packageName: String = "",
    val appName: String = "",
    val durationMillis: Long = 0L,
    val launchCount: Int = 0,
    val lastTimeUsed: Long = 0L,
    val timestamp: Long = 0L
) {
    // The usage list reads the same values under these names.
    val usageTime: Long get() = durationMillis
    val sessionCount: Int get() = launchCount
    val lastUsed: Long get() = lastTimeUsed
}
