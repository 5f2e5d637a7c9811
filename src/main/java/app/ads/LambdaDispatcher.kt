/*
 * A single function object stands in for several observer lambdas, chosen by kind. Only kind 20 is
 * handled; any other kind does nothing.
 */
package app.ads

import android.content.Intent
import adconfig.AdPlacement
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain

/**
 * An observer body chosen by kind. Kind 20 opens the screen the home dashboard asked for, behind
 * the home interstitial, and marks the request handled.
 */
class LambdaDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            20 -> {
                val activity = target as AcMain
                // A null value means there is nothing to open, e.g. after the event was reset
                // below.
                val intent = value as Intent? ?: return
                // The event is reset before navigating so the stored request is not acted on again
                // when the observer is re-attached.
                activity.viewModel.navigationEvent.value = null
                activity.nextIntent = intent
                activity.showInterstitial(R.string.interstitial_home, AdPlacement.IS_INTER_HOME)
            }
        }
    }
}
