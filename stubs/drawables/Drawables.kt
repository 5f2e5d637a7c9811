// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package drawables

import android.graphics.drawable.ColorDrawable
import shared.GradientValue

/** Placeholder layers: each draws as an empty colour. */
class ScaledImageDrawable : ColorDrawable() {
    var scaleType: Int = 1
    var alignmentHorizontal: Int = 1
    var alignmentVertical: Int = 1
}
class StretchableImageDrawable : ColorDrawable()
class LinearGradientShape(val angle: Float, val colors: IntArray) : ColorDrawable()
class RadialGradientShape(val radius: GradientValue, val centerX: Any?, val centerY: Any?, val colors: IntArray) : ColorDrawable()
class FixedRadius(val value: Float) : GradientValue()
class RelativeRadius(val kind: Int) : GradientValue()
