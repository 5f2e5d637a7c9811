// Stand-in for androidx.core internals (served, but these shrunk shapes are private there), used only by
// the unreached parts of app.div.binding.DivBackgroundHelper.
package platform

/** Wraps a platform object (a view or a ContentInfo). */
open class PlatformBridge(val wrapped: Any?, val kind: Int) {
    constructor(wrapped: Any?) : this(wrapped, 0)
}
