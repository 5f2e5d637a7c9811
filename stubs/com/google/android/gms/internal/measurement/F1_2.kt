// Stand-in for play-services-measurement's Gservices holder (shrunk F1_2; not served): a is the
// shared cache.
package com.google.android.gms.internal.measurement

object F1_2 {
    @JvmField
    val a = I1_2()
}
