// Stand-in for DivKit's view visibility tracker (unserved), called only from the unreached kind 0
// of ui.listeners.LayoutChangeListener.
package ui.listeners

import android.view.View

interface ViewVisibilityTracker {
    fun onVisible(view: View)
}
