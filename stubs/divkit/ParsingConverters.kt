// Stand-in for DivKit's parsing converters (DivKit is not served).
package divkit

object ParsingConverters {
    @JvmField val f: Any = Any()
    @JvmField val h: Any = Any()
    @JvmField val i: Any = Any()
    @JvmField val j: Any = Any()
}
