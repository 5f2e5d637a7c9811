// Stand-in for the unserved AdMob SDK: an internal result callback (zzgcf), told of a result or a
// failure.
package com.google.android.gms.internal.ads

interface zzgcf<T> {
    fun zzb(obj: T)
    fun zza(th: Throwable?)
}
