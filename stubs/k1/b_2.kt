// Stand-in for Crashlytics' AnalyticsEventLogger (shrunk k1.b_2; Crashlytics is not served), which
// AppUtils implements: o logs an event bundle.
package k1

import android.os.Bundle

interface b_2 {
    fun o(bundle: Bundle?)
}
