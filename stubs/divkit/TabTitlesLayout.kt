// Stand-in for DivKit's tab title layout (DivKit is not served): J is its host,
// K the tab entries.
package divkit

open class TabTitlesLayout {
    @JvmField var J: Any? = null
    @JvmField var K: List<Any?>? = null
}
