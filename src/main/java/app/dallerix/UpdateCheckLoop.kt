/*
 * Checks each package in order with PackageUpdateChecker on the IO dispatcher. It publishes each
 * package's AppInfo or null, and its index, until the list ends or the view model is stopped.
 */
package app.dallerix

import android.content.pm.PackageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UpdateCheckLoop(
    private val packages: List<PackageInfo>,
    private val viewModel: UpdateViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            for (index in 0 until packages.size) {
                // Stopping is seen only before a package starts, so a check already awaited still
                // finishes and is published.
                if (viewModel.stopped) return

                val updateChecker = scope.async(Dispatchers.IO) {
                    PackageUpdateChecker(packages, index, viewModel).check()
                }

                viewModel.result.value = updateChecker.await()
                viewModel.progress.value = index
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
