// Stand-in for a play-services-measurement internal interface (shrunk C_2; not served).
package com.google.android.gms.internal.measurement

interface C_2 {
    fun j(p0: o): B4.D_2
}
