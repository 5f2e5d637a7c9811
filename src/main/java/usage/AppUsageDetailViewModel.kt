package usage

import androidx.lifecycle.ViewModel
import holders.ContextSource

/** View model of one app's usage detail (AcUsageDetail). */
class AppUsageDetailViewModel(val source: ContextSource) : ViewModel()
