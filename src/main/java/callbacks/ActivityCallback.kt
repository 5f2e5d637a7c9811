/*
 * Dispatches a view click by kind: kind 4 hands a non-null view to a new DynamicHolder of kind 4,
 * kind 5 calls the splash's proceedToNext, and a null view or other kind is ignored.
 */
package callbacks

import android.app.Activity
import android.view.View
import app.update.DynamicHolder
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
            // DynamicHolder's click role stops the scan; the updates found so far open in the
            // list, and the scan screen closes.
            4 -> DynamicHolder(activity, 4).onClick(view ?: return)
            // The cast throws unless this callback was built with an AcSplash.
            5 -> (activity as AcSplash).proceedToNext()
        }
    }
}
