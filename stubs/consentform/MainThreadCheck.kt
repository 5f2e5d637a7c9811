// Stand-in for a UMP consent SDK thread check (UMP is not served).
package consentform

object MainThreadCheck {
    @JvmStatic
    fun a() {}
}
