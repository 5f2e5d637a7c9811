// Stand-in for DivKit's field type helpers (DivKit is not served).
package divkit

object FieldTypeHelpers {
    @JvmField val a: Any = Any()
    @JvmField val b: Any = Any()
    @JvmField val c: Any = Any()
    @JvmField val e: Any = Any()
    @JvmField val f: Any = Any()
}
