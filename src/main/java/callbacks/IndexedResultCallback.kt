/*
 * Ignores the ActivityResult itself; for kind 29 it posts PendingTask(1) to the main looper, and
 * other kinds do nothing.
 */
package callbacks

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.handlers.PendingTask
import app.result.ActivityResultHandler

/**
 * A screen's launcher result, chosen by kind. Kind 29 (AboutFragment): back from an outside
 * screen, the "left the app" ad flags are cleared 500 ms later, as MainResultCallback does.
 */
class IndexedResultCallback(private val kind: Int) : ActivityResultHandler {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // The delay leaves the flags set for 500 ms after the return, then clears them on the
            // UI thread.
            29 -> Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 500)
        }
    }
}
