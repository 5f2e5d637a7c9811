// Stand-in for the activity's posted back-dispatcher registration (shrunk app.tasks.DispatchRunnable),
// used only by the unreached kinds 18+ of app.ads.ActivityLazyFactory: on the main thread, it
// registers the observer that hands the dispatcher the window's back-invoked dispatcher.
package app.tasks

import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity

class DispatchRunnable(
    val activity: AppCompatActivity,
    val kind: Int,
    val dispatcher: OnBackPressedDispatcher
) : Runnable {
    override fun run() {
        activity.lifecycle.addObserver(d.f_2(dispatcher, 0, activity))
    }
}
