package app.dallerix

import android.content.pm.PackageInfo
import t7.B_2

class UpdateCheckLauncher(
    private val packages: List<PackageInfo>,
    private val viewModel: UpdateViewModel
) {
    suspend fun launch() {
        B_2.r {
            // The loop gets this as the scope that each package check runs in.
            UpdateCheckLoop(packages, viewModel).run(this)
        }
    }
}
