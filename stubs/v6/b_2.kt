// Stand-in for DivKit's tab-selected listener (shrunk v6.b_2; DivKit is not served).
package v6

interface b_2 {
    fun a(tab: l_2)
}
