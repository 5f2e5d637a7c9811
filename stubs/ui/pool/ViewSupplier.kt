// Stand-in for DivKit's view pool factory (unserved), implemented by the unreached ui.views.ViewFactory.
package ui.pool

import android.view.View

interface ViewSupplier {
    fun createView(): View
}
