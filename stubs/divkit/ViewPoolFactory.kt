// Stand-in for DivKit's view pool factory (DivKit is not served): a makes a view.
package divkit

import android.view.View

interface ViewPoolFactory<T : View> {
    fun a(): T
}
