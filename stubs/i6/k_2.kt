// Stand-in for DivKit's field type helpers (shrunk i6.k_2; DivKit is not served).
package i6

object k_2 {
    @JvmField val a: Any = Any()
    @JvmField val b: Any = Any()
    @JvmField val c: Any = Any()
    @JvmField val e: Any = Any()
    @JvmField val f: Any = Any()
}
