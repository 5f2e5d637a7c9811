/*
 * Walks the installed packages in order, maps each updated system app on the IO dispatcher and
 * publishes each result and then its index to the host. A failing package is logged and still
 * moves progress forward.
 */
package app.dallerix

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun installedPackagesLoop(apkViewModel: DalleRixHost) = coroutineScope {
    val installedPackages: List<PackageInfo> = apkViewModel.mapper.context.packageManager.getInstalledPackages(0)
    // Total is the last index, so with 3 packages it is 2, matching the final progress value; an
    // empty list gives -1.
    apkViewModel.total.value = installedPackages.size.minus(1)
    // The try wraps each package on its own, so one failure does not stop the loop.
    for (index in installedPackages.indices) try {
        apkViewModel.result.value = async(Dispatchers.IO) {
            // Only updated system apps are mapped
            if ((installedPackages[index].applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
                if (!installedPackages[index].applicationInfo.packageName.isBlank())
                    apkViewModel.mapper.mapPackage(installedPackages[index])
                else null
            else null
        }.await()
        apkViewModel.progress.value = index
    } catch (t: Throwable) {
        // Stays null if no package has succeeded yet.
        apkViewModel.progress.value = apkViewModel.progress.value?.plus(1)
        Log.e("ViewModel", "loadAPKs: Error $t")
    }
}
