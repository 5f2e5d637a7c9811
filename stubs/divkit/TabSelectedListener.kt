// Stand-in for DivKit's tab-selected listener (DivKit is not served).
package divkit

interface TabSelectedListener {
    fun a(tab: Tab)
}
