// Stand-in for play-services-measurement's Gservices address holder (shrunk H1_2; not served).
package com.google.android.gms.internal.measurement

import android.net.Uri

object H1_2 {
    @JvmField
    val a: Uri = Uri.EMPTY
}
