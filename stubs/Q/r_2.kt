// Stand-in for core's OnApplyWindowInsetsListener under its shrunk name (Q.r_2), over the
// Q.B0_2 insets stand-in.
package Q

import android.view.View

interface r_2 {
    fun i(view: View, insets: B0_2): B0_2
}
