// Stand-in for Firebase Crashlytics' report-queue settings (unserved), read only by the unreached
// app.crashreport.ReportSender.
package settings

class SenderConfig(
    @JvmField val maxLevel: Double,
    @JvmField val refillRate: Double,
    @JvmField val intervalSeconds: Int
)
