// Stand-in for DivKit's tab-reselected listener (shrunk v6.h_2; DivKit is not served).
package v6

interface h_2 {
    fun j(tab: l_2)
}
