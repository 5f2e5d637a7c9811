/*
 * Routes an activity result by kind. Only kind 9 is handled; other kinds are ignored.
 */
package support

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavotix.check.appupdate.automatically.R

/**
 * Kind 9: the uninstaller's result on AcUpdateAppNew. RESULT_OK hands the result to the list
 * (which drops the row) and closes the screen; any other result keeps it and says so.
 */
class ActivityResultHandler(private val activity: Activity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            9 -> if (result.resultCode == Activity.RESULT_OK) {
                // setResult must come before finish so the caller receives RESULT_OK. A cancelled
                // or failed uninstall leaves the screen open and shows a long toast.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else Toast.makeText(activity, activity.getString(R.string.uninstall_not_done), Toast.LENGTH_LONG).show()
        }
    }
}
