// The served play-services-basement Objects.equal under its shrunk name
// com.google.android.gms.common.internal.w_2.m (unreached app.auth.ScopeOptions).
package com.google.android.gms.common.internal

open class w_2 {
    companion object {
        @JvmStatic
        fun m(a: Any?, b: Any?): Boolean = Objects.equal(a, b)
    }
}
