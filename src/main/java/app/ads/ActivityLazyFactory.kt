/*
 * Works as a function object whose fixed kind picks what each call reads or builds from the owning
 * activity. Kinds 0 to 14 rotate in threes through the default view model factory, the view model
 * store and the default creation extras; 15 builds a saved-state factory, 16 reports the activity
 * fully drawn, 17 builds a FullyDrawnReporter, and any other kind builds an
 * OnBackPressedDispatcher. Nothing is cached, so every call reads the owner again or makes a new
 * object.
 */
package app.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateViewModelFactory
import java.util.concurrent.Executor
import app.tasks.DispatchRunnable

class ActivityLazyFactory(private val owner: ComponentActivity, private val kind:Int) : () -> Any? {

    override fun invoke(): Any? {
        // Example: kind 7 lands in the store group with 1, 4, 10 and 13, so it returns the same
        // store as kind 1.
        when (kind) {
            0 -> {
                return owner.defaultViewModelProviderFactory
            }
            1 -> {
                return owner.viewModelStore
            }
            2 -> {
                return owner.defaultViewModelCreationExtras
            }
            3 -> {
                return owner.defaultViewModelProviderFactory
            }
            4 -> {
                return owner.viewModelStore
            }
            5 -> {
                return owner.defaultViewModelCreationExtras
            }
            6 -> {
                return owner.defaultViewModelProviderFactory
            }
            7 -> {
                return owner.viewModelStore
            }
            8 -> {
                return owner.defaultViewModelCreationExtras
            }
            9 -> {
                return owner.defaultViewModelProviderFactory
            }
            10 -> {
                return owner.viewModelStore
            }
            11 -> {
                return owner.defaultViewModelCreationExtras
            }
            12 -> {
                return owner.defaultViewModelProviderFactory
            }
            13 -> {
                return owner.viewModelStore
            }
            14 -> {
                return owner.defaultViewModelCreationExtras
            }
            15 -> {
                return SavedStateViewModelFactory(
                    owner.application, owner, owner.intent?.extras
                )
            }
            16 -> {
                owner.reportFullyDrawn()
                return Unit
            }
            17 -> {
                // The reporter runs its work by posting to the decor view, and its report step is
                // a new instance of this class with kind 16. Kind 17 and the default branch both
                // need the owner to be an AppCompatActivity.
                @Suppress("UNCHECKED_CAST")
                return FullyDrawnReporter(
                    Executor { owner.window.decorView.post(it) },
                    ActivityLazyFactory(owner as AppCompatActivity, 16) as () -> Unit
                )
            }
            else -> {
                val activity = owner as AppCompatActivity
                val dispatcher = OnBackPressedDispatcher(d.d_2(activity, 1))
                // Below API 33 the dispatcher comes back with no lifecycle hookup. Lifecycle
                // observers must be added on the main thread, so a caller on another thread gets
                // the dispatcher before the posted runnable has run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(DispatchRunnable(activity, 10, dispatcher))
                    } else {
                        activity.lifecycle.addObserver(
                            d.f_2(
                                dispatcher, 0, activity
                            )
                        )
                    }
                }
                return dispatcher
            }
        }
    }


}
