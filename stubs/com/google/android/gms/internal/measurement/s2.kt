// Stand-in for play-services-measurement's Gservices reader (shrunk s2; not served): finds no
// values.
package com.google.android.gms.internal.measurement

import android.content.ContentResolver

class s2(private val kind: Int) {
    companion object {
        @JvmStatic
        fun d(resolver: ContentResolver, prefixes: Array<String>, mapper: s2): HashMap<Any?, Any?> = HashMap()

        @JvmStatic
        fun c(resolver: ContentResolver, key: String): String? = null
    }
}
