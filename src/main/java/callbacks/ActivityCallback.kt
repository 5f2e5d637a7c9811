package callbacks

import android.app.Activity
import android.content.Intent
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import android.view.View
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import ui.ClickListener

/**
 * A screen's click action chosen by kind. Kind 4 is the scan screen's "stop scanning" answer: it
 * stops the scan and leaves the screen. Kind 5 is the splash screen's fallback:
 * it moves on to the next screen.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : ClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> stopScan(activity as AcScanUpdates)
            5 -> (activity as AcSplash).proceedToNext()
        }
    }

    /** Stops the scan; the updates found so far open in the list, and the scan screen closes. */
    private fun stopScan(activity: AcScanUpdates) {
        activity.viewModel.stopped = true
        if (AcScanUpdates.updateList.isNotEmpty()) {
            val intent = Intent(activity, AcListApps::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", 0)
            intent.putExtra("KEY_INTENT_APP_LIST_HEADING", activity.getString(R.string.updates_available))
            intent.putExtra("key_intent_is_update_list", true)
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
