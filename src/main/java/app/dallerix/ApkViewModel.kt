package app.dallerix

import androidx.lifecycle.ViewModel

/** View model of the app-usage list (FragmentAppUsage, shared with its activity). */
class ApkViewModel : ViewModel()
