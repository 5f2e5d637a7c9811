// Stand-in for Material's ExtendedFloatingActionButton size (shrunk g8.o): the layout params,
// width, height and the two paddings of one state.
package g8

import android.view.ViewGroup

interface o {
    fun getLayoutParams(): ViewGroup.LayoutParams
    fun getWidth(): Int
    fun getHeight(): Int
    fun c(): Int
    fun n(): Int
}
