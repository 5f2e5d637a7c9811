// Stand-in for the unserved AdMob SDK: an internal signal receiver (zzdff) told of a result or a
// failure.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nonagon.signalgeneration.zzay

class zzdff {
    fun zza(result: zzay) {}
    fun zzb(message: String?) {}
}
