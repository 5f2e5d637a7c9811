// Stand-in for appcompat's night-mode broadcast receiver, registered only by the unreached
// register() of ui.receivers.BroadcastReceiverBase. A received broadcast is ignored.
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ForwardingReceiver(val owner: Any, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
