package callbacks

import android.app.Activity
import android.view.View
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import ui.ClickListener

/**
 * A screen's click action chosen by kind. Kind 5 is the splash screen's fallback: it moves on to
 * the next screen.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : ClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> (activity as AcSplash).proceedToNext()
        }
    }
}
