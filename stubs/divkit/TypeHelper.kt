// Stand-in for DivKit's type helper (DivKit is not served): q checks a value's
// type, e gives the default.
package divkit

interface TypeHelper {
    fun q(value: Any): Boolean
    fun e(): Any
}
