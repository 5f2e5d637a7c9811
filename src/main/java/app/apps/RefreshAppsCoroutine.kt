package app.apps

import android.content.pm.ApplicationInfo
import android.util.Log
import app.model.AppInfo
import app.sort.AppSortComparator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.refreshApps(viewModel: AppSelectionController) {

    viewModel.selectionEnabled.g(true)

    // Package scanning and icon and label loading run on the IO dispatcher; the adapter is touched
    // only after await, back in the calling scope.
    val apps = async(Dispatchers.IO) {

        val appContext = viewModel.context.appContext

        val installedApps = appContext.packageManager.getInstalledPackages(
            0
        )

        val appList = ArrayList<AppInfo>(installedApps.size)

        for (info in installedApps) {
            // applicationInfo can be null; such packages are skipped along with system and updated
            // system apps.
            val applicationInfo = info.applicationInfo
            // Skip system apps and updated system apps
            if (applicationInfo != null &&
                (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0
            ) {
                val appIcon = applicationInfo.loadIcon(appContext.packageManager)
                val appName =
                    applicationInfo.loadLabel(appContext.packageManager).toString()
                val appPackage = applicationInfo.packageName
                val appSize = androidx.appcompat.app.a_2.n(File(applicationInfo.publicSourceDir).length())
                val appInfo = AppInfo(System.currentTimeMillis(), appIcon, appName, appPackage, "", "").apply {
                    this.size = appSize
                    Log.d("TAG", "provideAppsList: App name $name")
                }
                appList.add(appInfo)
            }
        }

        // Sorting is skipped for zero or one app, where the order cannot change.
        if (appList.size > 1) {
            appList.sortWith(AppSortComparator(3))
        }
        appList
    }

    viewModel.adapter.run {
        val newApps = apps.await()
        val productDiffResult = newApps.let {
            androidx.recyclerview.widget.c_2.c(AppDiffCallback(it, this.apps))
        }

        // The diff must be computed against the old list before it is replaced; swapping first
        // would diff the new list against itself.
        this.apps = newApps

        productDiffResult.a(androidx.recyclerview.widget.b_2(this))

        notifyDataSetChanged()
    }

    viewModel.selectionEnabled.g(false)
}
