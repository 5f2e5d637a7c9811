// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package com.google.android.gms.common.internal

/** A remote call run against a client, completing a task source. */
interface e_2 {
    fun s(client: Any?, completionSource: Any?)
}
