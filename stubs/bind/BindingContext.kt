// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package bind

import android.view.View
import expressions.ExpressionResolver

/** The view being bound: keeps the image loads started for its children. */
open class BoundView {
    /**
     * This stub drops the reference, keeping nothing.
     */
    fun addLoadReference(reference: Any?, view: View) {}
}

class BindingContext(val divView: BoundView, val resolver: ExpressionResolver)
