/*
 * Holds the LiveData the list loaders write to, plus one PackageMapper built from the held
 * context, so every entry is built the same way.
 */
package app.dallerix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AppInfo
import holders.ContextHolder

/**
 * View model of the app lists (AcListApps). The loaders (dispatchPackages) publish one entry at a
 * time in result, the last index in total and the index reached in progress.
 */
class DalleRixHost(val app: ContextHolder) : ViewModel() {
    val mapper = PackageMapper(app.context)
    val result = MutableLiveData<AppInfo?>()
    val total = MutableLiveData<Int>()
    val progress = MutableLiveData<Int?>()
}
