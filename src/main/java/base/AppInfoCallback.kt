/*
 * Function run by kind against an AcUpdateAppNew: kind 0 copies an AppInfo into the activity's
 * binding views, and any other kind treats the value as a show flag for the activity's
 * progressDialog. Both do nothing while the binding or dialog is null.
 */
package base

import app.ads.di.UpdateStatus
import app.model.AppInfo
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcUpdateAppNew

/**
 * Observers of one app's details (AcUpdateAppNew): kind 0 shows the loaded entry, kind 1 shows or
 * hides the progress dialog while it loads.
 */
class AppInfoCallback(private val activity: AcUpdateAppNew, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A null value leaves the screen unchanged; a non-null value of another type
                // throws on the cast.
                val info = o as AppInfo? ?: return
                val binding = activity.binding ?: return
                binding.appIcon.setImageDrawable(info.icon)
                binding.appName.text = info.name
                binding.packageName.text = info.packageName
                binding.installDate.text = info.installDate
                binding.updateDate.text = info.updateDate
                binding.appSize.text = info.size
                // A null version or installer leaves its text empty, since let returns null;
                // otherwise the value is formatted into the string, e.g. versionName "2.1" into
                // version_name.
                binding.installedVersion.text = info.versionName?.let { activity.getString(R.string.version_name, it) }
                binding.latestVersion.text = info.installer?.let { activity.getString(R.string.installed_from, it) }
                binding.status.text = activity.getString(
                    when (info.status) {
                        UpdateStatus.NEW_UPDATE_AVAILABLE -> R.string.status_update_available
                        UpdateStatus.ALREADY_UPDATED -> R.string.status_already_updated
                        UpdateStatus.APP_NOT_LIVE -> R.string.status_not_live
                        else -> R.string.status_failed
                    }
                )
            }
            else -> {
                val dialog = activity.progressDialog ?: return
                // Only Boolean true shows the dialog; false, null or any other value hides it, and
                // the isShowing checks keep it from being shown twice or dismissed when hidden.
                if (o == true) {
                    if (!dialog.isShowing) dialog.show()
                } else if (dialog.isShowing) dialog.dismiss()
            }
        }
    }
}
