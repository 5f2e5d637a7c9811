/*
 * Loads the APK list into ScanViewModel. loading is set to true, then LoadApksInner runs on the IO
 * dispatcher in the given scope and its result is stored in apks. loading returns to false
 * afterwards, whether or not the load threw.
 */
package app.installer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadApksCoroutine(
    private val viewModel: ScanViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        val deferredResult = scope.async(Dispatchers.IO, block = LoadApksInner(viewModel))
        try {
            viewModel.apks.value = deferredResult.await()
        } catch (e: Throwable) {
            Log.e("ViewModel", "loadAPKs: Error $e")
        }
        viewModel.loading.value = false
    }
}
