package app.dallerix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun dispatchPackages(index: Int, apkViewModel: DalleRixHost) {
    // Each loader runs in viewModelScope, so it is cancelled with the view model. Any other index
    // starts nothing. The loaders start on the next main-thread turn, once the screen's observers
    // are active: entries set before that would replace one another in the LiveData.
    when (index) {
        0 -> {
            apkViewModel.viewModelScope.launch(Dispatchers.Main) { ScannedDalleRix(apkViewModel).load(this) }
        }

        1 -> {
            apkViewModel.viewModelScope.launch(Dispatchers.Main) { installedPackagesLoop(apkViewModel) }
        }

        2 -> {
            apkViewModel.viewModelScope.launch(Dispatchers.Main) { InstalledPackagesLoader(apkViewModel).load(this) }
        }
    }
}
