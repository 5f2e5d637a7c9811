/*
 * Reacts to layout changes in one of two modes, chosen by which constructor was used. With a
 * ViewVisibilityTracker, it reports the stored view to the tracker after every layout pass in
 * which that view is visible. With a RecyclerListView, it acts only once: it detaches itself on
 * the first layout and installs the given item animator if the list has none.
 */
package ui.listeners

import ui.widgets.RecyclerListView
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LayoutChangeListener : View.OnLayoutChangeListener {

    /**
     * 0 means tracker mode and 1 means one-shot animator mode; any value other than 0 takes the
     * animator branch.
     */
    val kind: Int
    val target: Any
    val view: View

    constructor(target: ViewVisibilityTracker, view: View) : super() {
        kind = 0
        this.target = target
        this.view = view
    }

    constructor(view: RecyclerListView, target: RecyclerView.ItemAnimator) : super() {
        kind = 1
        this.view = view
        this.target = target
    }

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val t: View?
        when (kind) {
            0 -> {
                t = this.view
                if (t!!.visibility == View.VISIBLE) {
                    (target as ViewVisibilityTracker).onVisible(t)
                }
            }
            else -> {
                // Runs once: sets the item animator after the first layout.
                view.removeOnLayoutChangeListener(this)
                t = this.view
                // An animator that is already set on the list is kept and not replaced.
                if ((t as RecyclerListView).itemAnimator == null) {
                    (t as RecyclerListView).itemAnimator = target as RecyclerView.ItemAnimator
                }
            }
        }
    }
}
