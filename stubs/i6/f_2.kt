// Stand-in for DivKit's parsing converters (shrunk i6.f_2; DivKit is not served).
package i6

object f_2 {
    @JvmField val f: Any = Any()
    @JvmField val h: Any = Any()
    @JvmField val i: Any = Any()
    @JvmField val j: Any = Any()
}
