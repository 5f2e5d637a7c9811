// Stand-in for DivKit's ValueValidator (shrunk i6.l_2; DivKit is not served): c checks a value.
package i6

interface l_2 {
    fun c(it: Any?): Boolean
}
