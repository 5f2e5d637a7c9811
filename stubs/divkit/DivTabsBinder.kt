// Stand-in for DivKit's tabs binding (DivKit is not served): d is the pager, j the
// title-click handler with its context (a: view and resolver) and action binder (b).
package divkit

import androidx.viewpager.widget.ViewPager

class DivTabsBinder(@JvmField val d: ViewPager, @JvmField val j: TitleClick) {
    class TitleClick(@JvmField val a: Context, @JvmField val b: ActionBinder)

    class Context(@JvmField val a: Div2View, @JvmField val b: expressions.ExpressionResolver)

    interface ActionBinder {
        fun e(divView: Div2View, resolver: expressions.ExpressionResolver, action: TabEntry.Action, reason: String, target: Any?, handler: Any?)
    }
}
