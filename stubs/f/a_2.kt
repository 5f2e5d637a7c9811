// Stand-in for activity's ActivityResultCallback under its shrunk name (f.a_2): a(result) is
// onActivityResult, handed on to the served interface.
package f

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

interface a_2 : ActivityResultCallback<ActivityResult> {
    fun a(result: Any?)

    override fun onActivityResult(result: ActivityResult) = a(result)
}
