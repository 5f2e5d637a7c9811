/*
 * When run, performs one action chosen by index; any index other than 10 does nothing.
 */
package tasks

import android.app.Activity
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.hideSystemBars

/**
 * A screen task chosen by index. Index 10 hides the system bars of the activity again.
 */
class IndexedRunnable(private val activity: Activity, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            10 -> activity.hideSystemBars()
        }
    }
}
