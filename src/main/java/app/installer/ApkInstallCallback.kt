/*
 * Handles the results of the pick-APK fragment's activity launchers, and kind chooses which result
 * it handles. Kind 0 gets a picked file's Uri and launches the system installer on it through the
 * fragment's launcherInstaller. Kind 1 refreshes the install text from whether the app may request
 * package installs. Any other kind reads an uninstall ActivityResult and shows a long toast for
 * success, cancel or failure. installIntent builds the installer intent used by kind 0.
 */
package app.installer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentPickApk

class ApkInstallCallback (
    private val fragment: FragmentPickApk,
    private val kind: Int
): ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when {
            kind == 0 -> {
                // A null Uri, as when no file was picked, does nothing.
                val contentUri = value as Uri?
                if (contentUri != null) {
                    val intent: Intent = installIntent(contentUri)
                    // If no activity can handle the intent, the exception is dropped, so nothing
                    // happens and no message is shown.
                    try  { fragment.launcherInstaller.launch(intent) }
                    catch (_: ActivityNotFoundException) { }
                }
            }
            kind == 1 -> {
                fragment.updateInstallText(fragment.packageManager.canRequestPackageInstalls())
            }
            else -> {
                // A value that is not an ActivityResult makes this cast throw.
                val uninstallResult = value as ActivityResult
                Toast.makeText(
                    fragment.requireContext(),
                    when(uninstallResult.resultCode){
                        Activity.RESULT_OK        -> fragment.getString(R.string.text_apk_uninstalled_successfully)
                        Activity.RESULT_CANCELED  -> fragment.getString(R.string.text_apk_uninstalling_canceled)
                        else                      -> fragment.getString(R.string.text_apk_uninstalling_failed)
                    }, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    companion object {
        /**
         * The system installer's intent for one APK: kind 0 sends it for a picked file, and
         * FragmentScanAPK's confirmed rows use it too.
         */
        fun installIntent(contentUri: Uri): Intent =
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(contentUri, "application/vnd.android.package-archive")
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true)
                .putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
    }
}
