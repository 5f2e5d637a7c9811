/*
 * Coroutine body that reruns ScanViewModel.loadApks, so the list shows storage as it is after the
 * install hand-off.
 */
package app.installer

import kotlinx.coroutines.CoroutineScope

/** After an APK was handed to the installer (ScanApkCoroutine): scans storage again. */
class ScopeInsertApp(
    private val viewModel: ScanViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadApks()
    }
}
