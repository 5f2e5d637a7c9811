// Stand-in for DivKit's DivBase (shrunk I6.i1_2; DivKit is not served): o gives its extensions.
package I6

interface i1_2 {
    fun o(): List<Any?>?
}
