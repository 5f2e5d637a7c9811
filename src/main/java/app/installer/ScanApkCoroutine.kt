/*
 * Scans one ApkFile. ScanApkCoroutineInner produces a message string on the IO dispatcher.
 * ScopeInsertApp is then launched on Main in the view model's scope, and the message is shown as a
 * long toast.
 */
package app.installer

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentScanAPK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanApkCoroutine(
    private val fragment: FragmentScanAPK,
    private val modelApp: ApkFile
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apkResult: String = withContext(Dispatchers.IO, ScanApkCoroutineInner(fragment, modelApp))
        val viewModel = fragment.viewModel
        // launch does not wait, so the toast shows without waiting for ScopeInsertApp to finish.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = ScopeInsertApp(viewModel))
        Toast.makeText(fragment.requireContext(), apkResult, Toast.LENGTH_LONG).show()
    }
}
