package app.dallerix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun dispatchPackages(index: Int, apkViewModel: DalleRixHost) {
    // Each loader runs in viewModelScope, so it is cancelled with the view model. Any other index
    // starts nothing.
    when (index) {
        0 -> {
            apkViewModel.viewModelScope.launch { ScannedDalleRix(apkViewModel).load(this) }
        }

        1 -> {
            apkViewModel.viewModelScope.launch { installedPackagesLoop(apkViewModel) }
        }

        2 -> {
            apkViewModel.viewModelScope.launch { InstalledPackagesLoader(apkViewModel).load(this) }
        }
    }
}
