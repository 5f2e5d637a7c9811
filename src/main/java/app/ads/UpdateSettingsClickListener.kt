/*
 * Click handler for the phone updates screen: kind 0 goes back, and any other kind opens the
 * device's system update settings.
 */
package app.ads

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPhoneUpdates

class UpdateSettingsClickListener(private val activity: AcPhoneUpdates, private val kind:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                try {
                    var intent = Intent("android.settings.SYSTEM_UPDATE_SETTINGS", null)
                    // If no activity resolves the system update action, the general Settings
                    // screen is used instead.
                    if (activity.packageManager.queryIntentActivities(
                            intent, PackageManager.MATCH_DEFAULT_ONLY
                        ).isNullOrEmpty()
                    ) intent = Intent(Settings.ACTION_SETTINGS)
                    // NEW_TASK lets the settings screen start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // A failed start is reported to Crashlytics, and plain Settings is opened
                    // instead; a failure there is not caught.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }
    }
}
