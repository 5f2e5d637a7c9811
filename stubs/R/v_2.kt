// Stand-in for core's AccessibilityViewCommand under its shrunk name (R.v_2): b performs it.
package R

import android.view.View

interface v_2<T> {
    fun b(view: View): Boolean
}
