// Stand-in for a Crashlytics analytics event receiver (Crashlytics is not served).
package events

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun c(params: Bundle, name: String)
}
