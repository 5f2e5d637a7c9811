// Stand-in for DivKit's tab (shrunk v6.l_2; DivKit is not served): b is its position.
package v6

class l_2(@JvmField val b: Int)
