// Stand-in for the UMP form error builder (shrunk U2.U_2; UMP is not served).
package U2

class U_2(private val code: Int, private val message: String) {
    fun a(): K3.c_2 = K3.c_2(code, message)
}
