// Stand-in for Firebase Crashlytics' blocking-send runnable (unserved), started only by the
// unreached app.crashreport.ReportUploadCallback: nothing is sent, the waiting latch is released.
package shared

import java.util.concurrent.CountDownLatch

class SendRunnable(val sender: Any, val kind: Int, val latch: CountDownLatch) : Runnable {
    override fun run() {
        latch.countDown()
    }
}
