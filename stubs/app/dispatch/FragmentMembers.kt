// Stand-in for NavHostFragment's private graph id field, which LazyFactory kind 17 (navigation-fragment's
// NavHostFragment set-up) reads and writes.
package app.dispatch

import androidx.fragment.app.Fragment
import java.util.WeakHashMap

private val graphIds = WeakHashMap<Fragment, Int>()

var Fragment.navGraphId: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }
