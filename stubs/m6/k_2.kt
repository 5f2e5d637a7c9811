// Stand-in for DivKit's view pool (shrunk m6.k_2; DivKit is not served): d takes a view for a tag,
// m registers a factory for one.
package m6

import android.view.View

interface k_2 {
    fun d(tag: String): View
    fun m(id: String, cached: j_2<*>, viewId: Int)
}
