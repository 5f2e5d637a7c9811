/*
 * Holds one APK's package name, label, version, size and icon as read by read from the platform's
 * archive parser; LoadApksInner builds the scan list with it and ScanApkCoroutineInner calls it
 * again to recheck a file before installing.
 */
package app.installer

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/** One APK file on storage, as its archive describes it; the rows of FragmentScanAPK's list. */
class ApkFile(
    val file: File,
    val packageName: String,
    val name: String,
    val versionName: String?,
    val versionCode: Long,
    val size: Long,
    val icon: Drawable?
) {
    companion object {
        /**
         * Reads the file with the platform's archive reader. Null when the file is not an APK
         * archive (or is gone).
         */
        fun read(packageManager: PackageManager, file: File): ApkFile? {
            // getPackageArchiveInfo with flags 0 gives null for a file it cannot parse, which ends
            // the read with null.
            val info = packageManager.getPackageArchiveInfo(file.path, 0) ?: return null
            val appInfo = info.applicationInfo
            // The label and icon live in the archive's resources, found through its path.
            appInfo?.sourceDir = file.path
            appInfo?.publicSourceDir = file.path
            // If loading the label or icon throws, runCatching turns it into null, so the name
            // falls back to the file name without extension and the icon stays null.
            val label = appInfo?.let { runCatching { it.loadLabel(packageManager).toString() }.getOrNull() }
            val icon = appInfo?.let { runCatching { it.loadIcon(packageManager) }.getOrNull() }
            return ApkFile(
                file,
                info.packageName,
                label ?: file.nameWithoutExtension,
                info.versionName,
                PackageInfoCompat.getLongVersionCode(info),
                file.length(),
                icon
            )
        }
    }
}
