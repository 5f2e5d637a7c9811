// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package background

import android.graphics.Rect
import android.net.Uri
import android.view.View
import bind.BindingContext
import drawables.ScaledImageDrawable
import drawables.StretchableImageDrawable
import model.AlignmentHorizontal
import model.AlignmentVertical
import model.FilterBlur
import model.FilterRtlMirror
import model.ImageScale
import model.RelativeRadiusKind
import radius.RadiusValue
import shared.GradientValue

open class BackgroundSpec
class ImageSpec(
    val alpha: Double,
    val alignmentHorizontal: AlignmentHorizontal,
    val alignmentVertical: AlignmentVertical,
    val imageUrl: Uri,
    val preloadRequired: Boolean,
    val scale: ImageScale,
    val filters: List<Any>?,
    val isOpaque: Boolean
) : BackgroundSpec()
class NinePatchSpec(val imageUrl: Uri, val insets: Rect) : BackgroundSpec()
class SolidSpec(val color: Int) : BackgroundSpec()
class LinearGradientSpec(val angle: Int, val colors: Any?) : BackgroundSpec()
class RadialGradientSpec(val centerX: GradientValue, val centerY: GradientValue, val colors: Any?, val radius: RadiusValue) : BackgroundSpec()

class FixedRadiusSpec(val value: Float) : RadiusValue()
class RelativeRadiusSpec(val value: RelativeRadiusKind) : RadiusValue()
class FixedCenterSpec(val value: Float) : GradientValue()
class RelativeCenterSpec(val value: Float) : GradientValue()

class BlurFilterSpec(val radius: Int, val filter: FilterBlur)
class RtlMirrorFilterSpec(val filter: FilterRtlMirror)

/** Image load callbacks: nothing is ever loaded here. */
class ImageLoadCallback(val view: View, val context: BindingContext, val spec: ImageSpec, val drawable: ScaledImageDrawable, val divView: Any?)
class NinePatchLoadCallback(val divView: Any?, val drawable: StretchableImageDrawable, val spec: NinePatchSpec, val kind: Int)
