// Stand-in for a play-services-measurement flag holder (shrunk u4_2; not served): d and h are off.
package com.google.android.gms.internal.measurement

class u4_2 {
    companion object {
        @JvmField
        val d = PhenotypeFlag(false)

        @JvmField
        val h = PhenotypeFlag(false)
    }
}
