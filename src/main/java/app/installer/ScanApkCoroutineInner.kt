/*
 * Runs on an IO dispatcher and returns a toast message for one tapped APK. It rechecks the
 * archive, then either opens the unknown-sources settings through the fragment's resultLauncher or
 * hands a FileProvider content URI to the system installer through launcherInstaller. Both
 * launches are made on the main dispatcher.
 */
package app.installer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentScanAPK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The confirmed install of one listed APK (run on IO by ScanApkCoroutine); returns the message to
 * toast. The file is read again, since it may have changed since the scan. Without "install
 * unknown apps" the settings page for it opens instead, as on FragmentPickApk.
 */
class ScanApkCoroutineInner(
    private val fragment: FragmentScanAPK,
    private val apk: ApkFile
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The application context serves the string lookups and the FileProvider call;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        val context = fragment.requireContext().applicationContext
        val packageManager = context.packageManager
        // A null read, such as a deleted or unparseable file, returns the not-archive message with
        // the file name and launches nothing.
        if (ApkFile.read(packageManager, apk.file) == null) {
            return context.getString(R.string.text_apk_not_archive, apk.file.name)
        }
        // canRequestPackageInstalls exists only from API 26 (O); below that this check is skipped
        // and the install goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            val settings = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}")
            )
            // The settings page is opened for this app's own package and nothing retries
            // afterwards, so after granting the permission the user must tap the file again.
            withContext(Dispatchers.Main) { fragment.resultLauncher.launch(settings) }
            return context.getString(R.string.install_permission_denied)
        }
        // The installer reads the file through this app's FileProvider (res/xml/installer_file_paths).
        val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apk.file)
        return withContext(Dispatchers.Main) {
            try {
                // launch throws ActivityNotFoundException when no activity handles the install
                // intent; that case returns the failure text instead of failing the coroutine.
                fragment.launcherInstaller.launch(ApkInstallCallback.installIntent(contentUri))
                context.getString(R.string.text_apk_installing, apk.name)
            } catch (_: ActivityNotFoundException) {
                context.getString(R.string.text_apk_installing_failed)
            }
        }
    }
}
