/*
 * Supplies the root dependency component through Hilt's ApplicationComponentManager, so every
 * activity and fragment that asks the application for its generated component reaches the same
 * tree. It also keeps two static values that space out interstitial ads.
 */
package com.quavotix.check.appupdate.automatically.utilities

import android.app.Application
import app.ads.di.AppInjector
import app.ads.di.ApplicationComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager
import holders.ContextHolder

/**
 * The application: root of the hand-written Hilt component tree (ActivityComponentManager refuses
 * activities whose Application holds no generated component) and home of the ad pacing values.
 */
class SoftwareApp : Application(), GeneratedComponentManager<Any> {

    /**
     * The supplier runs on the first generatedComponent() call. The manager keeps the result, so
     * later calls return the same component.
     */
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        ApplicationComponent(ContextHolder(this, 6, false))
    })

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Builds the root component up front; the application itself has nothing to inject.
        generatedComponent() as AppInjector
        super.onCreate()
    }

    /**
     * The values are static, so ad code anywhere in the app reads and updates one shared pacing
     * state.
     */
    companion object {
        /** When the last interstitial was shown (System.currentTimeMillis), 0 = never. */
        @JvmStatic
        var lastAdShownTime: Long = 0L

        /** Minimum time between two interstitials, in milliseconds. */
        @JvmStatic
        var adInterval: Long = 30_000L
    }
}
