/*
 * Turns raw millisecond and byte values into display strings in the device's default locale. Each
 * call builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats times, durations and byte counts for the usage screens and the app lists. */
object DateFormatter {

    /** A calendar date, e.g. "12 Mar 2024". */
    @JvmStatic
    fun formatDate(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))

    /** A date with its time of day, e.g. "12 Mar 2024, 14:05:09" (a session's start or end). */
    @JvmStatic
    fun dateFormat(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.getDefault()).format(Date(millis))

    /** A length of time, e.g. "1 h 5 m", "5 m 3 s", "42 s". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Integer division truncates each part. For example, 3725000 ms gives hours 1, minutes 2
        // and seconds 5, shown as "1 h 2 m" with the seconds dropped.
        val seconds = millis / 1000 % 60
        val minutes = millis / 60000 % 60
        val hours = millis / 3600000
        return when {
            hours > 0 -> String.format(Locale.getDefault(), "%d h %d m", hours, minutes)
            minutes > 0 -> String.format(Locale.getDefault(), "%d m %d s", minutes, seconds)
            else -> String.format(Locale.getDefault(), "%d s", seconds)
        }
    }

    /** A byte count in B, KB, MB or GB, e.g. 1536 gives "1.50 KB". */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        // Keeps dividing until the value is below 1024 or the unit is TB, so larger values stay in
        // TB. For example, 5368709120 bytes gives "5.00 GB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.2f %s", value, units[unit])
    }
}
