/*
 * Turns edge-to-edge layout off for a window, so its content is laid out between the status bar
 * and the navigation bar.
 */
package compat

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {
    /** Lays the content out inside the system bars again before they are shown. */
    @JvmStatic
    fun prepareWindow(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }
}
