// Stand-in for the unserved AdMob SDK: an internal receiver of errors (zzbzt).
package com.google.android.gms.internal.ads

class zzbzt {
    fun zzd(error: zzapq?) {}
}
