/*
 * Reports true to UpdateStateHandler when the hide-navigation flag is clear. A visibility value
 * that includes SYSTEM_UI_FLAG_HIDE_NAVIGATION reports false.
 */
package app.ads

import android.view.View

class UiVisibilityListener(val visibilityListener: UpdateStateHandler) :
    View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {

        visibilityListener.invoke(visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0)
    }
}
