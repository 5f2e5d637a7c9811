// Stand-in for static helpers the shrinker merged into a Glide-named class (DivKit size conversions),
// called only from the unreached parts of app.div.binding.DivBackgroundHelper.
package com.bumptech.glide

import android.util.DisplayMetrics
import android.util.TypedValue
import expressions.ExpressionResolver
import model.FixedSize
import model.SizeUnit

object d_2 {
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
}
