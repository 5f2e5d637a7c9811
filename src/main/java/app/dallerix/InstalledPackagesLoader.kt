/*
 * Runs nonSystemPackage for each installed package on the IO dispatcher, one at a time, and
 * publishes each answer, its index and the count through the host. A failed check advances
 * progress by one instead.
 */
package app.dallerix

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InstalledPackagesLoader(private val viewModel: DalleRixHost) {

    suspend fun load(scope: CoroutineScope) {
        val packages = viewModel.app.context.packageManager.getInstalledPackages(0)
        // Total is the last index: with 5 packages it is 4, which progress reaches on the final
        // success.
        viewModel.total.value = packages.size - 1

        for (i in 0 until packages.size) {
            val checker = scope.async(Dispatchers.IO) {
                nonSystemPackage(packages, i, viewModel)
            }
            try {
                viewModel.result.value = checker.await()
                viewModel.progress.value = i
            } catch (e: Throwable) {
                // null while progress was never set
                val current = viewModel.progress.value
                viewModel.progress.value = current?.plus(1)
                Log.e("ViewModel", "loadAPKs: Error $e")
            }
        }
    }
}
