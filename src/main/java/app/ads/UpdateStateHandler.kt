/*
 * Handles results from the update check and from the bar visibility listeners, with the
 * constructor's mode deciding how the untyped result is cast. Mode 0 starts an immediate in-app
 * update when one is available and allowed. Any mode other than 0 and 1 resumes an immediate
 * update that is already in progress. Mode 1 takes a Boolean and, when the system bars become
 * visible, shows them again and restarts a two-second dismissRunnable timer on the activity's
 * uiHandler. A result of the wrong type for the mode throws a ClassCastException.
 */
package app.ads

import android.content.IntentSender
import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import compat.WindowUtils

class UpdateStateHandler(val activity: BaseActivity, val mode: Int) : Function1<Any, Unit> {

    override fun invoke(result: Any) {
        when(mode)
        {
            0->{

                val appUpdateInfo = result as AppUpdateInfo
                // Starts the update flow only when an update is available and the immediate flow
                // is allowed for it.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )) {
                    try {
                        // If appUpdateManager is null, nothing happens. A failure to send the
                        // update intent is caught and only printed.
                        if (activity.appUpdateManager != null) {
                            // The outcome of the flow returns to the activity under request code
                            // 432.
                            activity.appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE,
                                activity, 432

                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }

            1->{

                val visible = result as Boolean
                // A false result does nothing, so the timer restarts only when the bars are
                // reported visible.
                if (visible) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowUtils.prepareWindow(activity.window)
                        activity.window.insetsController?.show(WindowInsets.Type.systemBars())
                    } else {
                        // Assigning these two layout flags replaces any earlier value and clears
                        // the hide-navigation and fullscreen flags. The bars show while content
                        // stays laid out behind them.
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    // Removing the pending callback first keeps a single dismissRunnable queued,
                    // so each visible report moves it to 2000 ms after the latest report.
                    activity.uiHandler.removeCallbacks(activity.dismissRunnable)
                    activity.uiHandler.postDelayed(activity.dismissRunnable, 2000)
                }
            }
            else->{

                val appUpdateInfo = result as AppUpdateInfo

                // Resumes an immediate update that was started earlier and is still in progress.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    try {
                        if (activity.appUpdateManager != null) {
                            activity.appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE,
                                activity, 432

                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
