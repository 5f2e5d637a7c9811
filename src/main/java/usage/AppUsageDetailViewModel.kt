/*
 * Loads one app's data totals and its foreground sessions off the main thread inside
 * viewModelScope, then publishes them through LiveData on the main thread. Both jobs are cancelled
 * when the view model is cleared.
 */
package usage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import toolkit.ContextClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usagedata.Session

/** View model of one app's usage detail (AcUsageDetail). */
class AppUsageDetailViewModel(val source: ContextClient) : ViewModel() {
    /** The app's data in the range: [mobile bytes, Wi-Fi bytes]. */
    val usageLiveData = MutableLiveData<Array<Long>>()

    /** True while the sessions are being read. */
    val detailLiveData = MutableLiveData<Boolean>()

    /** The app's foreground sessions in the range, oldest first (see UsageStatsReader.sessions). */
    val listLiveData = MutableLiveData<List<List<Session>>>()

    /** Reads the data totals of [packageName] for the range [interval] (the usage tab). */
    fun loadUsageStats(packageName: String, interval: Int) {
        viewModelScope.launch {
            // withContext runs the platform query on IO and resumes on viewModelScope's main
            // dispatcher, so value can be set directly.
            usageLiveData.value = withContext(Dispatchers.IO) {
                UsageStatsReader.dataUsage(source.context, packageName, interval)
            }
        }
    }

    /** Reads the sessions of [packageName] for the range [interval]; the list is set before the flag clears. */
    fun loadUsageEvents(packageName: String, interval: Int) {
        viewModelScope.launch {
            detailLiveData.value = true
            listLiveData.value = withContext(Dispatchers.Default) {
                UsageStatsReader.sessions(source.context, packageName, interval)
            }
            // Runs only after the list has been set. If the job is cancelled during the read, the
            // flag stays true.
            detailLiveData.value = false
        }
    }
}
