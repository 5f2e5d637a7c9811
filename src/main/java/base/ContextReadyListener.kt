/*
 * onContextAvailable passes straight to injectIfNeeded, so whether a second firing injects again
 * depends on that method.
 */
package base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.ads.InjectableAppActivity

/**
 * Injects the activity once its context is available, before onCreate. The kind only tells the
 * screens apart; every screen is injected the same way.
 */
class ContextReadyListener(private val activity: InjectableAppActivity, private val kind: Int) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectIfNeeded()
    }
}
