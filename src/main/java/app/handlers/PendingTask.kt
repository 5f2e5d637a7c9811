package app.handlers

import app.ads.di.AdFlags
import utils.gIsAppOnForeground

/**
 * Posted a little after the user comes back from an outside screen. kind 1 clears the
 * "left the app" flags, so that the return is not mistaken for a later app start.
 */
class PendingTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                gIsAppOnForeground = false
                AdFlags.externalActivityLaunched = false
                AdFlags.isSettingsOpened = false
            }
        }
    }
}
