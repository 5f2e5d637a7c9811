// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package com.google.android.gms.common.internal

/** A connected client exposing its service proxy. */
open class f_2 {
    open fun getService(): Any? = null
}
