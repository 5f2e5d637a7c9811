// Stand-in for a play-services-measurement flag holder (shrunk i4_2; not served): b is off.
package com.google.android.gms.internal.measurement

class i4_2 {
    companion object {
        @JvmField
        val b = PhenotypeFlag(false)
    }
}
