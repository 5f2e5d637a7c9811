/*
 * Performs a one-time setup for the activity, chosen by the integer given to the constructor and
 * run through BaseActivity's injectIfNeeded hook, which is final here so subclasses cannot replace
 * it. Ids 0, 1 and 2 cast the generated component and the activity to the matching injector and
 * screen types and go no further. Any other id, negatives included, takes the splash path, which
 * builds a ConsentAdManager from the app context and stores it in the AcSplash activity's
 * bannerAd. The injected2 flag turns repeat calls into no-ops.
 */
package app.ads

import app.ads.di.AppModule
import com.google.android.ump.UserMessagingPlatform
import support.ConsentAdManager
import android.content.Context
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean

abstract class ActivityInjector(val injectorId: Int) : BaseActivity() {

    /**
     * Set before any cast runs, so a call that throws still leaves the setup marked as done, and a
     * later call skips it.
     */
    var injected2 = false

    final override fun injectIfNeeded() {
        when (injectorId) {

            0 -> {
                if(!injected2) {
                    injected2 = true

                    // The casts verify the component and activity types
                    val component = generatedComponent() as ListAppsInjector
                    val activity = this as AcListApps
                }

            }

            1 -> {
                if(!injected2) {
                    injected2 = true

                    val component = generatedComponent() as MainInjector
                    val activity = this as AcMain
                }
            }

            2 -> {
                if(!injected2)
                {

                    injected2 = true

                    val component = generatedComponent() as ScanUpdatesInjector
                    val activity = this as AcScanUpdates
                }
            }
            else -> {
                if(!injected2) {
                    injected2 = true

                    val component = generatedComponent() as SplashInjector
                    val activity = this as AcSplash
                    // The context is read through the component's appComponent chain.
                    // checkNotNullFromProvides throws if it is null, so the manager never receives
                    // a null context.
                    val context: Context = (component as AppModule).appComponent.contextWrapper.context
                    dagger.internal.Preconditions.checkNotNullFromProvides(context)
                    val manager = ConsentAdManager()
                    manager.context = context
                    manager.isInitialized = AtomicBoolean(false)
                    val consentInformation =
                        UserMessagingPlatform.getConsentInformation(context)
                    manager.consentInformation = consentInformation
                    activity.bannerAd = manager
                }
            }
        }
    }


}
