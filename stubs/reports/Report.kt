// Stand-ins for Firebase Crashlytics' report and its shared executor (unserved), used only by the
// unreached app.crashreport.ReportSender and ReportUploadCallback.
package reports

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Report(@JvmField val payload: Any?, @JvmField val reportId: String)

object ExecutorHolder {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
