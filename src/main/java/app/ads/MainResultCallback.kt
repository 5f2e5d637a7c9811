package app.ads

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.handlers.PendingTask
import app.result.ActivityResultHandler
import androidx.navigation.NavOptions
import app.util.AppUtils
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain

/**
 * kind 0 goes on to the usage list once usage access is granted, then may open feedback. Any other
 * value shows the cleaning dialog.
 */
class MainResultCallback(val activity: AcMain, val kind: Int) :  ActivityResultHandler {

    override fun onActivityResult(o: ActivityResult) {
        val result = o as ActivityResult
        when(kind){
            0-> {

                // Back from the usage-access settings: once access is granted, the usage list
                // replaces the permission screen.
                if (AppUtils.hasUsageStatsPermission(activity)) {
                    val options = NavOptions.Builder().setPopUpTo(R.id.nav_permission, true).build()
                    activity.navController.navigate(R.id.nav_installed, null, options)
                }
                // Navigates to feedback only when AppUtils.shouldShowFeedback allows it.
                if (AppUtils.shouldShowFeedback(activity)) {
                    activity.navController.navigate(R.id.feedbackUs, null)
                }
                // Both branches post PendingTask(1) 500 ms later, whatever the result code.
                Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 500)
            }
        else ->{
                activity.loadingDialog?.setMessage(activity.getString(R.string.cleaning))
                activity.loadingDialog?.show()
                activity.uiHandler.postDelayed(activity.hideDialogRunnable, 5000)
                Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 500)
            }
        }
    }
}
