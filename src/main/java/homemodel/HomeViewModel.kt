/*
 * Passes navigation requests from the dashboard to its activity as LiveData. Observers receive the
 * latest intent set by emit.
 */
package homemodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the home dashboard (FragmentAppHome), shared with its activity: the dashboard
 * emits the screen a button opens, and the activity opens it.
 */
class HomeViewModel : ViewModel() {
    val navigationEvent = NavigationEvent()

    /** Holds the intent of the last tap until the activity has handled it. */
    class NavigationEvent : MutableLiveData<Intent?>() {
        // Sets value directly, so emit must be called on the main thread.
        fun emit(intent: Intent) {
            value = intent
        }
    }
}
