package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** An activity-result callback that takes the result as it comes. */
interface ActivityResultHandler : ActivityResultCallback<ActivityResult> {
    fun onActivityResult(o: Any?)

    override fun onActivityResult(result: ActivityResult) = onActivityResult(result as Any?)
}
