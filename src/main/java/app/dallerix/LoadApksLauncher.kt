/*
 * Loads APK files on the Default dispatcher and stores the result, keeping loadingAPKs true for
 * the whole run.
 */
package app.dallerix

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadApks(viewModel: ApkViewModel, context: Context, type: Int, indexer: Int) =
    coroutineScope {
        viewModel.loadingAPKs.value = true
        try {
            viewModel.loadedAPKfiles.value =
                async(Dispatchers.Default) { loadApkFiles(context, type, indexer) }.await()
        } catch (t: Throwable) {
            // On failure the previous loadedAPKfiles value is kept, and the flag below still
            // clears.
            Log.e("ViewModel", "loadAPKs: Error $t")
        }
        viewModel.loadingAPKs.value = false
    }
