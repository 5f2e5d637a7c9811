// Stand-in for DivKit's view pool factory (shrunk m6.j_2; DivKit is not served): a makes a view.
package m6

import android.view.View

interface j_2<T : View> {
    fun a(): T
}
