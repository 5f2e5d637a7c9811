// Stand-in for a UMP consent form message task (UMP is not served): does nothing.
package consentform

class FormMessageTask(private val port: Any?, private val kind: Int) : Runnable {
    override fun run() {}
}
