// Stand-in for DivKit's ValueValidator (DivKit is not served): c checks a value.
package divkit

interface ValueValidator {
    fun c(it: Any?): Boolean
}
