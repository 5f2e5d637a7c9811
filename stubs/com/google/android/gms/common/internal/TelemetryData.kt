// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

class TelemetryData : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This stub writes nothing; the real class writes its fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
