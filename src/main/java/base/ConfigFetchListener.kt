/*
 * onComplete ignores the task's result and exception, and on every call builds a new
 * SplashAdLoader for the activity and starts it.
 */
package base

import app.ads.SplashAdLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash

/**
 * Runs when the splash screen's Remote Config fetch completes, whether it succeeded or not: the
 * activated (or default) values are in place, so the splash's app-open ad gets its chance (it
 * goes straight on when its placement is off or there is no network).
 */
class ConfigFetchListener(private val activity: AcSplash) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        SplashAdLoader(activity).start()
    }
}
