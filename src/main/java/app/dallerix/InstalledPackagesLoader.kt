package app.dallerix

import android.util.Log
import androidx.lifecycle.A_2
import t7.B_2
import t7.J_2

class InstalledPackagesLoader(private val viewModel: DalleRixHost) {

    suspend fun load(scope: t7.A_2) {
        val packages = viewModel.app.context.packageManager.getInstalledPackages(0)
        // total is the last index rather than the count, matching the final i written to progress;
        // ten packages give 9.
        viewModel.total.g(packages.size - 1)

        for (i in 0 until packages.size) {
            val checker = B_2.c(scope, J_2.b) {
                checkInstalledPackage(packages, i, viewModel)
            }
            try {
                viewModel.result.g(checker.v())
                viewModel.progress.g(i)
            } catch (e: Throwable) {
                // k marks a value that was never set
                val current = viewModel.progress.e
                // If progress was never set, null plus one stays null, so progress is written as
                // null.
                viewModel.progress.g((if (current === A_2.k) null else current as Int?)?.plus(1))
                Log.e("ViewModel", "loadAPKs: Error $e")
            }
        }
    }
}
