// Stand-in for Room's insertion adapter (shrunk d1.b_2; Room is not served).
package d1

class b_2(private val database: E0.i, private val kind: Int)
