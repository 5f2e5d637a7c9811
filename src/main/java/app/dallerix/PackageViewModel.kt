package app.dallerix

import androidx.lifecycle.ViewModel
import holders.ContextAction

/** View model of one app's details (AcUpdateAppNew). */
class PackageViewModel(val app: ContextAction) : ViewModel()
