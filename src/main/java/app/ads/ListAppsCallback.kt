/*
 * Handles taps and activity results for the app list screen, with the kind set at construction
 * choosing the result behaviour. A tap with a network stores the tapped app and an intent for the
 * update screen on the activity, then asks for an interstitial; the intent is started elsewhere.
 * Kind 0 results show the cleaning dialog and schedule its hiding. Other kinds, on RESULT_OK, drop
 * the selected app from both adapter lists, and always schedule a PendingTask after 500 ms.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import adconfig.AdChecks
import adconfig.AdPlacement
import dialogs.ConnectivityDialog
import app.handlers.PendingTask
import listener.EntryListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.result.ActivityResultHandler
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcUpdateAppNew

class ListAppsCallback(private val activity: AcListApps, private val kind: Int) :
    ActivityResultHandler, EntryListener {
    override fun onAppClicked(position: Int) {
        val dialog: Dialog
        // Without a network, the no-internet dialog is shown instead of acting on the tapped item.
        if (AdChecks.isNetworkAvailable(activity)) {
            // The position is looked up in filteredApps, not apps, and must lie within that list's
            // bounds.
            val element = activity.adapterApps.filteredApps[position]
            activity.selectedApp = element
            activity.pendingIntent = Intent(activity, AcUpdateAppNew::class.java).apply {
                // CLEAR_TOP reuses an update screen already in the task by clearing the activities
                // above it, rather than stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("KEY_INTENT_SELECTED_PACK", element.packageName)
            }
            // Both fields hold the same Intent object.
            activity.nextIntent = activity.pendingIntent
            activity.showInterstitial(R.string.interstitial_list, AdPlacement.IS_INTER_LIST)
            return
        } else {
            dialog = ConnectivityDialog(
                activity, activity.connectivityLauncher
            )
        }
        dialog.show()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                activity.loadingDialog?.setMessage(activity.getString(R.string.cleaning))
                activity.loadingDialog?.show()
                // hideDialogRunnable runs 5000 ms later on the activity's mainHandler.
                activity.mainHandler.postDelayed(activity.hideDialogRunnable, 5000)
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d(
                        activity.tag, "Activity result: " + (result.resultCode)
                    )
                    try {

                        Toast.makeText(
                            activity, activity.getString(
                                R.string.cloned_app_remove
                            ), Toast.LENGTH_LONG
                        )
                            .show()

                        // Each remove drops the first equal element. If selectedApp is not in a
                        // list, that list stays unchanged, and notifyDataSetChanged then redraws
                        // everything.
                        activity.adapterApps.apps.remove(
                            activity.selectedApp
                        )
                        activity.adapterApps.filteredApps.remove(
                            activity.selectedApp
                        )

                        activity.adapterApps.notifyDataSetChanged()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // Scheduled for every non-zero kind, whether or not the result was RESULT_OK.
                Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 500)
            }

        }
    }
}
