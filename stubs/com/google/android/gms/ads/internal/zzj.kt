// Stand-in for the unserved AdMob SDK: an internal timing holder (zzj) whose i records durations.
package com.google.android.gms.ads.internal

class zzj {
    @JvmField val i = Timings()

    class Timings {
        fun zzd(event: Int, millis: Long) {}
        fun zze(event: Int, millis: Long, detail: String?) {}
    }
}
