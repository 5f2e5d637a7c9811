// Stand-in for DivKit's tabs binding (shrunk L5.b_2; DivKit is not served): d is the pager, j the
// title-click handler with its context (a: view and resolver) and action binder (b).
package L5

import androidx.viewpager.widget.ViewPager

class b_2(@JvmField val d: ViewPager, @JvmField val j: TitleClick) {
    class TitleClick(@JvmField val a: Context, @JvmField val b: ActionBinder)

    class Context(@JvmField val a: F5.u_2, @JvmField val b: expressions.ExpressionResolver)

    interface ActionBinder {
        fun e(divView: F5.u_2, resolver: expressions.ExpressionResolver, action: a_2.Action, reason: String, target: Any?, handler: Any?)
    }
}
