// Stand-in for the UMP consent form (UMP is not served): only the state that
// TaggedHolder's unreached show() touches.
package consentform

import android.app.Activity
import android.app.Application
import android.app.Dialog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ConsentFormImpl(@JvmField val a: Application, @JvmField val g: FormWebView) {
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
