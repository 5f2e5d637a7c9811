// Stand-in for DivKit's tab-reselected listener (DivKit is not served).
package divkit

interface TabReselectedListener {
    fun j(tab: Tab)
}
