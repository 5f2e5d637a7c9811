/*
 * Holds the scan's stop flag and its LiveData. scanPackages hands the package list and this model
 * to UpdateCheckLauncher, and its findings appear in result and progress.
 */
package app.dallerix

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AppInfo
import holders.ContextAction

/**
 * View model of the update scan (AcScanUpdates). result carries each checked package's entry (null
 * when it has no update), progress the index of the package just checked.
 */
class UpdateViewModel(val app: ContextAction) : ViewModel() {
    /** Set to stop the scan before the next package. */
    @Volatile
    @JvmField
    var stopped = false
    val result = MutableLiveData<AppInfo?>()
    val progress = MutableLiveData<Int>()

    suspend fun scanPackages(packages: List<PackageInfo>) = UpdateCheckLauncher(packages, this).launch()
}
