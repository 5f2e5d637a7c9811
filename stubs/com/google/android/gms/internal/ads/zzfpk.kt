// Stand-in for the unserved AdMob SDK: an internal timing listener (zzfpk).
package com.google.android.gms.internal.ads

interface zzfpk {
    fun zza(i: Int, j: Long)
    fun zzb(i: Int, j: Long, str: String?)
}
