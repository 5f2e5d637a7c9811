// Stand-in for static helpers the shrinker merged into a Glide-named class: a DivKit typeface
// resolver (a0, which gives no typeface, so the caller falls back to the default) and DivKit size
// conversions (K0, P) and a fragment view-state code (t), called only from unreached library code,
// and Hilt's entry point lookup (T).
package com.bumptech.glide

import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import divkit.DivFontWeight
import divkit.TypefaceProvider
import expressions.ExpressionResolver
import model.FixedSize
import model.SizeUnit

open class d_2 {
    /** DivKit visitor's default visit of one item (ui.views.AlwaysTrueResolver); the base answers false. */
    open fun I(data: app.parsing.DivItem, resolver: expressions.ExpressionResolver): Boolean = false

    companion object {
        @JvmStatic
        fun a0(weight: DivFontWeight, provider: TypefaceProvider): Typeface? = null

        /** A fixed size in pixels. */
        @JvmStatic
        fun K0(size: FixedSize, metrics: DisplayMetrics, resolver: ExpressionResolver): Float =
            P((size.value.evaluate(resolver) as Number).toLong(), size.unit.evaluate(resolver) as SizeUnit, metrics)

        /** A value in the given unit, in pixels. */
        @JvmStatic
        fun P(value: Long, unit: SizeUnit, metrics: DisplayMetrics): Float {
            val type = when (unit) {
                SizeUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
                SizeUnit.SP -> TypedValue.COMPLEX_UNIT_SP
                SizeUnit.PX -> TypedValue.COMPLEX_UNIT_PX
            }
            return TypedValue.applyDimension(type, value.toFloat(), metrics)
        }

        /** Fragment operation state of a view (unreached BroadcastReceiverBase): 2 = visible, 3 = gone, 4 = invisible. */
        @JvmStatic
        fun t(view: android.view.View): Int = when {
            view.alpha == 0f && view.visibility == android.view.View.VISIBLE -> 4
            view.visibility == android.view.View.VISIBLE -> 2
            view.visibility == android.view.View.GONE -> 3
            else -> 4
        }

        /** Hilt's entry point lookup (app.hilt.FragmentComponentManager), handed on to the served EntryPoints. */
        @JvmStatic
        fun <E> T(component: Any, entryPoint: Class<E>): E = dagger.hilt.EntryPoints.get(component, entryPoint)
    }
}
