package app.dallerix

import androidx.lifecycle.ViewModel
import holders.ContextAction

/** View model of the update scan (AcScanUpdates). */
class UpdateViewModel(val app: ContextAction) : ViewModel()
