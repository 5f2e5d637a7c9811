// Stand-in for a merged AppSet runnable (shrunk N3.a_2; AppSet is not served): does nothing.
package N3

class a_2(private val owner: Any?, private val kind: Int, private val source: Any?) : Runnable {
    override fun run() {}
}
