// Stand-in for ComponentActivity's back-invoker observer (shrunk d.f_2), used only by the unreached
// kinds 18+ of app.ads.ActivityLazyFactory: once the activity is created (API 33+), the dispatcher
// is handed the window's back-invoked dispatcher, through the served public call.
package d

import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class f_2(
    val dispatcher: OnBackPressedDispatcher,
    val kind: Int,
    val activity: AppCompatActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}
