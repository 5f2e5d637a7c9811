// Stand-in for Firebase Crashlytics' analytics event logger (renamed analytics.EventSinkImpl;
// Crashlytics is not served): events go nowhere.
package analytics

import android.os.Bundle

class EventSinkImpl {
    fun logEvent(origin: String, name: String, params: Bundle) {}
}
