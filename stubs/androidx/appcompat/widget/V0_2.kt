// Stand-in for a shrunk appcompat listener interface (androidx.appcompat.widget.V0_2) that carries
// onClick in DynamicHolder.
package androidx.appcompat.widget

import android.view.View

interface V0_2 {
    fun onClick(view: View)
}
