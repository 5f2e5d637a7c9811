// Stand-in for Crashlytics' AnalyticsEventLogger (Crashlytics is not served), which
// AppUtils implements: o logs an event bundle.
package analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun o(bundle: Bundle?)
}
