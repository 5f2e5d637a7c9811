// Stand-in for DivKit's DivBase (DivKit is not served): o gives its extensions.
package divkit

interface DivBase {
    fun o(): List<Any?>?
}
