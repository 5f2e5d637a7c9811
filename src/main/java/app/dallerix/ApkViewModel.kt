package app.dallerix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import usagedata.Session

/** View model of the app-usage list (FragmentAppUsage, shared with its activity). */
class ApkViewModel : ViewModel() {
    /** True while a range is being read (see loadApks). */
    val loadingAPKs = MutableLiveData<Boolean>()

    /** The apps used in the range last read, longest use first. */
    val loadedAPKfiles = MutableLiveData<List<Session>>()

    /** The load started by the last tab selection (SelectionListener). */
    var loadJob: Job? = null
}
