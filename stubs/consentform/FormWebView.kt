// Stand-in for the UMP consent form's web view (UMP is not served): a plain view.
package consentform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

class FormWebView(context: Context) : View(context) {
    @JvmField
    val b = Handler(Looper.getMainLooper())

    @JvmField
    var c: Any? = null

    // Sends an event to the form page; there is no page here.
    fun a(event: String, data: String) {}
}
