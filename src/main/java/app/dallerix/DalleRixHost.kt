package app.dallerix

import androidx.lifecycle.ViewModel
import holders.ContextHolder

/** View model of the app lists (AcListApps). */
class DalleRixHost(val app: ContextHolder) : ViewModel()
