/*
 * Rebuilds the adapter's app list from the package manager. Scanning and sorting run in an async
 * block on the IO dispatcher. The awaited result is diffed against the current list, and the
 * adapter list is swapped before the updates are dispatched. The controller's selectionEnabled is
 * posted true at the start and false at the end, so it brackets the whole refresh.
 */
package app.apps

import android.content.pm.ApplicationInfo
import android.text.format.Formatter
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.model.AppInfo
import app.sort.AppSortComparator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts a refresh of the controller's list in its scope. The scan runs on the IO dispatcher and
 * the adapter is updated back on the main thread.
 */
fun launchRefreshApps(viewModel: AppSelectionController) =
    viewModel.viewModelScope.launch { refreshApps(viewModel) }

suspend fun CoroutineScope.refreshApps(viewModel: AppSelectionController) {

    viewModel.selectionEnabled.postValue(true)

    // Flag 0 asks for no extra package details. Each kept app's icon, label and file size are
    // loaded here, off the main thread.
    val apps = async(Dispatchers.IO) {

        val appContext = viewModel.context.appContext

        val installedApps = appContext.packageManager.getInstalledPackages(
            0
        )

        val appList = ArrayList<AppInfo>(installedApps.size)

        for (info in installedApps) {
            val applicationInfo = info.applicationInfo
            // Skip system apps and updated system apps
            if (applicationInfo != null &&
                (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0
            ) {
                val appIcon = applicationInfo.loadIcon(appContext.packageManager)
                val appName =
                    applicationInfo.loadLabel(appContext.packageManager).toString()
                val appPackage = applicationInfo.packageName
                // Size is the byte length of the public source file, shortened for display, e.g.
                // 5,242,880 bytes reads roughly as 5 MB.
                val appSize = Formatter.formatShortFileSize(appContext, File(applicationInfo.publicSourceDir).length())
                // The creation time becomes the first field, and the two trailing strings are left
                // empty.
                val appInfo = AppInfo(System.currentTimeMillis(), appIcon, appName, appPackage, "", "").apply {
                    this.size = appSize
                    Log.d("TAG", "provideAppsList: App name $name")
                }
                appList.add(appInfo)
            }
        }

        // Empty and single-item lists are returned unsorted.
        if (appList.size > 1) {
            appList.sortWith(AppSortComparator(3))
        }
        appList
    }

    // Runs in the launching coroutine's context, so through launchRefreshApps the adapter is
    // changed on the main thread.
    viewModel.adapter.run {
        val newApps = apps.await()
        // The diff must be calculated against the current list before it is replaced.
        val productDiffResult = newApps.let {
            DiffUtil.calculateDiff(AppDiffCallback(it, this.apps))
        }

        // The new list is installed before dispatching, so the adapter already reports the new
        // size when the notifications arrive.
        this.apps = newApps

        productDiffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))

        notifyDataSetChanged()
    }

    viewModel.selectionEnabled.postValue(false)
}
