// Stand-in for a UMP consent form message task (shrunk U2.p_2; UMP is not served): does nothing.
package U2

class p_2(private val port: Any?, private val kind: Int) : Runnable {
    override fun run() {}
}
