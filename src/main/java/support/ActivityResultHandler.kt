package support

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.handlers.PendingTask
import com.quavotix.check.appupdate.automatically.R

/**
 * Kind 23: the return from the app's system settings, which clears the "left the app" ad flags a
 * moment later (as CaseDispatcher mode 23 does). Kind 9: the uninstaller's result on AcUpdateAppNew. RESULT_OK hands the result to the list
 * (which drops the row) and closes the screen; any other result keeps it and says so.
 */
class ActivityResultHandler(private val activity: Activity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            23 -> Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 250L)
            9 -> if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else Toast.makeText(activity, activity.getString(R.string.uninstall_not_done), Toast.LENGTH_LONG).show()
        }
    }
}
