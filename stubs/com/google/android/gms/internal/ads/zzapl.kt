// Stand-in for the unserved AdMob SDK: an internal error listener (zzapl), told of an error value
// or of a code and message.
package com.google.android.gms.internal.ads

interface zzapl {
    fun zza(zzapq: zzapq?)
    fun o(code: Int, message: String?)
}
