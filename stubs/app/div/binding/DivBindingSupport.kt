// Stand-ins for library internals DivBackgroundHelper names from its own package (unreached parts).
package app.div.binding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.WeakHashMap
import viewsupport.InsetsSnapshot

/** androidx.collection's ArrayMap role: a plain map. */
class HashArrayMap<K, V> : HashMap<K, V>()

private val lastInsets = WeakHashMap<CoordinatorLayout, InsetsSnapshot?>()
private val drawsStatusBar = WeakHashMap<CoordinatorLayout, Boolean>()

/** CoordinatorLayout's private last-insets field. */
var CoordinatorLayout.o: InsetsSnapshot?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

/** CoordinatorLayout's private draw-status-bar-background flag. */
var CoordinatorLayout.p: Boolean
    get() = drawsStatusBar[this] ?: false
    set(value) {
        drawsStatusBar[this] = value
    }
