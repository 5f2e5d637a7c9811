// Stand-in for a merged AppSet continuation (shrunk D4.c_2; AppSet is not served).
package D4

class c_2(private val owner: Any?, private val kind: Int)
