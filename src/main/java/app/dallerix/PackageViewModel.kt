/*
 * Exposes loading and result LiveData for one app. loadPackage runs UpdateRefresher inside
 * coroutineScope, so it returns only after the refresh and any child coroutines it starts in that
 * scope have finished.
 */
package app.dallerix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AppInfo
import holders.ContextAction
import kotlinx.coroutines.coroutineScope

/** View model of one app's details (AcUpdateAppNew): the entry with its store status. */
class PackageViewModel(val app: ContextAction) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val result = MutableLiveData<AppInfo?>()

    suspend fun loadPackage(packageName: String) = coroutineScope {
        UpdateRefresher(this@PackageViewModel, packageName).refresh(this)
    }
}
