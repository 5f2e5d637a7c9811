/*
 * Reloads one package's details on the IO dispatcher through PackageInfoLoader and publishes them,
 * with loading true while it runs. The result is null when the package is not installed.
 */
package app.dallerix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UpdateRefresher(
    private val viewModel: PackageViewModel,
    private val packageName: String
) {
    suspend fun refresh(scope: CoroutineScope) {
        viewModel.loading.value = true
        val checker = scope.async(Dispatchers.IO) {
            PackageInfoLoader(viewModel, packageName).load()
        }
        viewModel.result.value = checker.await()
        viewModel.loading.value = false
    }
}
