// Stand-in for a merged AppSet runnable (shrunk A1.c_2; AppSet is not served): does nothing.
package A1

class c_2(private val owner: Any?, private val kind: Int) : Runnable {
    override fun run() {}
}
