// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package binder

import android.os.IBinder

open class BinderProxy(val remote: IBinder, val descriptor: String)

object ParcelCodec {
    @JvmField
    val marker: Any? = null
}
