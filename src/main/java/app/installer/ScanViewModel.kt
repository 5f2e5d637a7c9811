package app.installer

import androidx.lifecycle.ViewModel
import toolkit.ContextClient

/** View model of the APK scan (FragmentScanAPK). */
class ScanViewModel(val client: ContextClient) : ViewModel()
