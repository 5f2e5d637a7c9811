// Stand-in for DivKit's tab title layout (shrunk v6.w_2; DivKit is not served): J is its host,
// K the tab entries.
package v6

open class w_2 {
    @JvmField var J: Any? = null
    @JvmField var K: List<Any?>? = null
}
