// Stand-in for the UMP form error builder (UMP is not served).
package consentform

import com.google.android.ump.FormError

class FormErrorBuilder(private val code: Int, private val message: String) {
    fun a(): FormError = FormError(code, message)
}
