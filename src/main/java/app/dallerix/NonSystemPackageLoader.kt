/*
 * Maps the package at index only if it is neither a system app nor an updated system app and has a
 * non-blank package name; otherwise yields null.
 */
package app.dallerix

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

fun nonSystemPackage(packages: MutableList<PackageInfo>, index: Int, apkViewModel: DalleRixHost) = if ((packages[index].applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0)
    if(!packages[index].applicationInfo.packageName.isBlank())
        apkViewModel.mapper.mapPackage(packages[index])
    else
        null
else null
