// Stand-in for Crashlytics' common utilities (shrunk b4.g; Crashlytics is not served): c closes a
// stream and logs a failure.
package b4

import java.io.Closeable
import java.io.IOException

object g {
    @JvmStatic
    fun c(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
