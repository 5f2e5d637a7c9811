package base

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash

/**
 * Runs when the splash screen's Remote Config fetch completes, whether it succeeded or not: the
 * activated (or default) values are in place, so the splash moves on to the next screen.
 */
class ConfigFetchListener(private val activity: AcSplash) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        activity.proceedToNext()
    }
}
