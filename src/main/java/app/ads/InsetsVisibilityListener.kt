/*
 * Forwards window inset changes to UpdateStateHandler. The view applies the insets first, the
 * handler is told whether the status and navigation bars are visible, and the view's resulting
 * insets are returned.
 */
package app.ads

import android.view.View
import android.view.WindowInsets

class InsetsVisibilityListener(val visibilityListener: UpdateStateHandler) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val wnd = v.onApplyWindowInsets(insets)


        visibilityListener.invoke(
            wnd.isVisible(

                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()

            )
        )
        return wnd
    }
}
