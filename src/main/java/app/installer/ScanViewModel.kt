/*
 * Holds the scan's loading flag and result list as LiveData for FragmentScanAPK; loadApks starts
 * the scan coroutine from the main dispatcher, and LoadApksInner reaches the PackageManager
 * through client's context.
 */
package app.installer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import toolkit.ContextClient

/** View model of the APK scan (FragmentScanAPK). */
class ScanViewModel(val client: ContextClient) : ViewModel() {

    /** True while a scan runs. */
    val loading = MutableLiveData<Boolean>()

    /** The APK files the last scan found, by label. */
    val apks = MutableLiveData<List<ApkFile>>()

    /** FragmentScanAPK's name for [loading]. */
    val isScanning: LiveData<Boolean> get() = loading

    /**
     * Scans storage for APK files (LoadApksCoroutine): the live data are set on the main thread,
     * the scan itself runs on IO, and a failed scan is logged there instead of failing the caller.
     */
    suspend fun loadApks() = withContext(Dispatchers.Main) {
        // supervisorScope keeps a failing child from cancelling the caller's scope, and loadApks
        // returns only after every child the scan starts has finished.
        supervisorScope { LoadApksCoroutine(this@ScanViewModel).invoke(this) }
    }
}
