/*
 * Runs UpdateCheckLoop inside coroutineScope, so launch suspends until the loop and its IO checks
 * have finished.
 */
package app.dallerix

import android.content.pm.PackageInfo
import kotlinx.coroutines.coroutineScope

class UpdateCheckLauncher(
    private val packages: List<PackageInfo>,
    private val viewModel: UpdateViewModel
) {
    suspend fun launch() {
        coroutineScope {
            UpdateCheckLoop(packages, viewModel).run(this)
        }
    }
}
