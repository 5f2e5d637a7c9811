/*
 * Pairs an instant in millis with a time zone. Ordering, equality and hashing all use utcMillis,
 * which subtracts the zone's raw offset truncated to whole minutes, while toString formats the
 * lazily built Calendar in that zone. As a result, the same epochMillis in zones with different
 * raw offsets compares as unequal.
 */
package timeutil

import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

class ZonedTime(val epochMillis: Long, val timeZone: TimeZone) : Comparable<ZonedTime> {

    companion object {
        /**
         * With a raw offset of 0, utcMillis equals epochMillis for this zone.
         */
        val UTC_ZONE = SimpleTimeZone(0, "UTC")
    }

    override fun compareTo(other: ZonedTime): Int {
        val thisUtcMillis = utcMillis
        val otherUtcMillis = other.utcMillis
        return if (thisUtcMillis < otherUtcMillis) -1 else if (thisUtcMillis == otherUtcMillis) 0 else 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // For a zone with a raw offset of 3600000, epochMillis 3600000 gives utcMillis 0, which is
        // equal to epochMillis 0 in UTC.
        return other is ZonedTime && utcMillis == other.utcMillis
    }

    override fun hashCode(): Int {
        return utcMillis.hashCode()
    }

    override fun toString(): String {
        with(calendar.value) {
            // Calendar months count from 0, hence the +1, and every field but the year is
            // zero-padded to two digits, so month index 0 prints "01".
            return "${get(Calendar.YEAR)}-" +
                    "${get(Calendar.MONTH) + 1}".padStart(2, '0') + "-" +
                    "${get(Calendar.DAY_OF_MONTH)}".padStart(2, '0') + " " +
                    "${get(Calendar.HOUR_OF_DAY)}".padStart(2, '0') + ":" +
                    "${get(Calendar.MINUTE)}".padStart(2, '0') + ":" +
                    "${get(Calendar.SECOND)}".padStart(2, '0')
        }
    }


    // Millis shifted by the zone's raw offset; used for ordering and equality
    val utcMillis = epochMillis - timeZone.rawOffset / 60000 * 60000
    /**
     * The Calendar is created only on first access and then reused by later toString calls.
     */
    val calendar = lazy(LazyThreadSafetyMode.NONE) {
        Calendar.getInstance(timeZone).apply { timeInMillis = epochMillis }
    }
}
