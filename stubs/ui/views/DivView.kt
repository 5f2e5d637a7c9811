// Stand-in for DivKit's root view (unserved), read only by the unreached two-way binder in
// ui.receivers.BroadcastReceiverBase: its data and data tag.
package ui.views

import android.content.Context
import android.widget.FrameLayout

open class DivView(context: Context) : FrameLayout(context) {
    var divData: Any? = null
    var dataTag: Any? = null
}
