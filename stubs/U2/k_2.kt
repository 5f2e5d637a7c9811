// Stand-in for the UMP consent form (shrunk U2.k_2; UMP is not served): only the state that
// TaggedHolder's unreached show() touches.
package U2

import android.app.Activity
import android.app.Application
import android.app.Dialog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class k_2(@JvmField val a: Application, @JvmField val g: r_2) {
    @JvmField
    val b = Presenter()

    @JvmField
    var f: Dialog? = null

    @JvmField
    val h = AtomicBoolean(false)

    @JvmField
    val j = AtomicReference<Any?>()

    @JvmField
    val k = AtomicReference<Any?>()

    @JvmField
    var l: Boolean? = null

    // Holds the activity the form is shown on.
    class Presenter {
        @JvmField
        var a: Activity? = null
    }
}
