// Stand-in for Firebase Crashlytics' analytics event receiver (renamed events.EventReceiver; not
// served).
package events

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle)
}
