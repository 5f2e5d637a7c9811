// TEMPORARY: replaced when the real class lands. Stand-in for the app's scan view model (named
// viewmodels.ScanUpdatesViewModel in DynamicHolder).
package viewmodels

import androidx.lifecycle.ViewModel

class ScanUpdatesViewModel : ViewModel() {
    @JvmField
    var isStopped = false
}
