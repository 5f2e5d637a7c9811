package app.dallerix

import android.content.pm.PackageInfo
import t7.B_2
import t7.J_2

class UpdateCheckLoop(
    private val packages: List<PackageInfo>,
    private val viewModel: UpdateViewModel
) {
    suspend fun run(scope: t7.A_2) {
        try {
            for (index in 0 until packages.size) {
                // stopped is checked before each package, so a stop takes effect between checks,
                // not during one.
                if (viewModel.stopped) return

                val updateChecker = B_2.c(scope, J_2.b) {
                    PackageUpdateChecker(packages, index, viewModel).check()
                }

                viewModel.result.g(updateChecker.v())
                viewModel.progress.g(index)
            }
        } catch (e: Exception) {
            // Any exception ends the whole loop and the remaining packages are not checked.
            e.printStackTrace()
        }
    }
}
