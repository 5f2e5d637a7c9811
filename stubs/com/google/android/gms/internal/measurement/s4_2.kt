// Stand-in for a play-services-measurement flag-holder supplier (shrunk s4_2; not served): c
// supplies the holder u4_2.
package com.google.android.gms.internal.measurement

class s4_2 {
    fun get(): Any? = u4_2()

    companion object {
        @JvmField
        val c = s4_2()
    }
}
