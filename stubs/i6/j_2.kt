// Stand-in for DivKit's type helper (shrunk i6.j_2; DivKit is not served): q checks a value's
// type, e gives the default.
package i6

interface j_2 {
    fun q(value: Any): Boolean
    fun e(): Any
}
