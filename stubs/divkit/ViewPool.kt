// Stand-in for DivKit's view pool (DivKit is not served): d takes a view for a tag,
// m registers a factory for one.
package divkit

import android.view.View

interface ViewPool {
    fun d(tag: String): View
    fun m(id: String, cached: ViewPoolFactory<*>, viewId: Int)
}
