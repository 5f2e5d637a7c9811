/*
 * Turns one PackageInfo into an AppInfo holding its icon, label, package name, formatted install
 * and update dates, version name and APK size.
 */
package app.dallerix

import android.content.Context
import android.content.pm.PackageInfo
import android.text.format.Formatter
import app.model.AppInfo
import util.DateFormatter
import java.io.File

/** Builds the list entry of one installed package, as the list loaders publish it. */
class PackageMapper(val context: Context) {

    fun mapPackage(packageInfo: PackageInfo): AppInfo? {
        // A package without applicationInfo yields no entry.
        val applicationInfo = packageInfo.applicationInfo ?: return null
        val pm = context.packageManager
        // The first value is the time of mapping, not of install.
        val appInfo = AppInfo(
            System.currentTimeMillis(),
            applicationInfo.loadIcon(pm),
            applicationInfo.loadLabel(pm).toString(),
            packageInfo.packageName,
            DateFormatter.formatDate(packageInfo.firstInstallTime),
            DateFormatter.formatDate(packageInfo.lastUpdateTime)
        )
        appInfo.versionName = packageInfo.versionName
        // Size is left unset when there is no public source dir. File.length returns 0 for a
        // missing file, so the size then shows as zero bytes.
        applicationInfo.publicSourceDir?.let {
            appInfo.size = Formatter.formatShortFileSize(context, File(it).length())
        }
        return appInfo
    }
}
