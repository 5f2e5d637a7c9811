// Stand-in for DivKit's tab (DivKit is not served): b is its position.
package divkit

class Tab(@JvmField val b: Int)
