/*
 * Replays the shared AcScanUpdates.updateList, one entry at a time, into the host's result,
 * progress and total values. This shows an earlier scan's results without checking the store
 * again.
 */
package app.dallerix

import android.util.Log
import app.model.AppInfo
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ScannedDalleRix(private val viewModel: DalleRixHost) {

    suspend fun load(scope: CoroutineScope) {
        val list = AcScanUpdates.updateList
        // An empty list returns before total or progress is set.
        if(list.isEmpty()) return

        try {
            viewModel.total.value = list.size - 1

            for (i in list.indices) {
                val checker = scope.async(Dispatchers.IO) {
                    // An element that is not an AppInfo throws here. Await rethrows it, and the
                    // handler below skips that element by advancing progress.
                    list[i] as AppInfo?
                }
                try {
                    viewModel.result.value = checker.await()
                    viewModel.progress.value = i
                } catch (e: Throwable) {
                    // null while progress was never set
                    val current = viewModel.progress.value
                    viewModel.progress.value = current?.plus(1)
                    Log.e("ViewModel", "loadAPKs:Throwable $e")
                }
            }
        }catch (e: Exception){
            Log.e("ViewModel", "loadAPKs:Exception  $e")
        }
    }
}
