// Stand-in for a play-services-measurement flag-holder supplier (shrunk g4_2; not served): c
// supplies the holder i4_2.
package com.google.android.gms.internal.measurement

class g4_2 {
    fun get(): Any? = i4_2()

    companion object {
        @JvmField
        val c = g4_2()
    }
}
