// Stand-in for unidentified library internals merged into app.div.binding.DivBackgroundHelper by the
// shrinker (no app job reaches them). Members are the ones that file calls.
package androidx.appcompat.widget

/** Seven parts handed to an assembled service. */
class r1_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}
