// Stand-in for the UMP consent form's web view (shrunk U2.r_2; UMP is not served): a plain view.
package U2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

class r_2(context: Context) : View(context) {
    @JvmField
    val b = Handler(Looper.getMainLooper())

    @JvmField
    var c: Any? = null

    // Sends an event to the form page; there is no page here.
    fun a(event: String, data: String) {}
}
