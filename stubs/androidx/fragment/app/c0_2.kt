// Stand-in for a fragment special-effects operation (shrunk androidx.fragment.app.c0_2), read only
// by the unreached ui.receivers.BroadcastReceiverBase: a = its final state (2 = visible), c = its
// fragment (G = the fragment's view), e = the signals still running, b() = complete.
package androidx.fragment.app

import android.view.View
import androidx.core.os.CancellationSignal

class c0_2(@JvmField var a: Int, @JvmField val c: Target) {
    class Target(@JvmField val G: View)

    @JvmField
    val e: HashSet<CancellationSignal> = HashSet()

    var completed = false
        private set

    fun b() {
        completed = true
    }
}
