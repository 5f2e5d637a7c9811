// Stand-ins for library internals DivBackgroundHelper names from its own package (unreached parts).
package app.div.binding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.WeakHashMap
import androidx.core.view.WindowInsetsCompat

private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsCompat?>()
private val drawsStatusBar = WeakHashMap<CoordinatorLayout, Boolean>()

/** CoordinatorLayout's private last-insets field. */
var CoordinatorLayout.lastAppliedInsets: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        // CoordinatorLayout never reads or updates these maps, while its own fields follow each
        // insets pass.
        lastInsets[this] = value
    }

/** CoordinatorLayout's private draw-status-bar-background flag. */
var CoordinatorLayout.drawsStatusBarBackground: Boolean
    get() = drawsStatusBar[this] ?: false
    set(value) {
        drawsStatusBar[this] = value
    }
