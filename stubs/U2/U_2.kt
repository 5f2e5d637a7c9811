// Stand-in for the UMP form error builder (shrunk U2.U_2; UMP is not served).
package U2

import com.google.android.ump.FormError

class U_2(private val code: Int, private val message: String) {
    fun a(): FormError = FormError(code, message)
}
