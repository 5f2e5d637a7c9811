// Stand-in for appcompat's delegate (shrunk androidx.appcompat.app.B_2), read only by the unreached
// register/unregister of ui.receivers.BroadcastReceiverBase: l = its context.
package androidx.appcompat.app

import android.content.Context

open class B_2(@JvmField val l: Context)
