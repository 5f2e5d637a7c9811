/*
 * Runnable that, for kind 1, resets AdFlags.externalActivityLaunched and AdFlags.isSettingsOpened;
 * IndexedResultCallback posts it 500 ms after an outside screen returns, and other kinds do
 * nothing.
 */
package app.handlers

import app.ads.di.AdFlags

/**
 * Posted a little after the user comes back from an outside screen (system settings, another
 * app). kind 1 clears the "left the app" ad flags, so that the return is not mistaken for a
 * later app start.
 */
class PendingTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                AdFlags.externalActivityLaunched = false
                AdFlags.isSettingsOpened = false
            }
        }
    }
}
