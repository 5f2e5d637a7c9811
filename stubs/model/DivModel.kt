// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package model

import expressions.Expression

enum class AlignmentHorizontal { LEFT, CENTER, RIGHT }
enum class AlignmentVertical { TOP, CENTER, BOTTOM }
enum class ImageScale { FILL, NO_SCALE, FIT, STRETCH }
enum class RelativeRadiusKind { NEAREST_CORNER, FARTHEST_CORNER, NEAREST_SIDE, FARTHEST_SIDE }
enum class SeparatorOrientation { VERTICAL, HORIZONTAL }
enum class SizeUnit { DP, SP, PX }

open class Background
class LinearGradient(val angle: Expression<*>, val colors: Expression<*>)
class BackgroundLinearGradient(val value: LinearGradient) : Background()
class RadialGradient(val centerX: RadialCenter, val centerY: RadialCenter, val colors: Expression<*>, val radius: RadialRadius?)
class BackgroundRadialGradient(val value: RadialGradient) : Background()
class ImageBackground(
    val alpha: Expression<*>,
    val contentAlignmentHorizontal: Expression<*>,
    val contentAlignmentVertical: Expression<*>,
    val imageUrl: Expression<*>,
    val preloadRequired: Expression<*>,
    val scale: Expression<*>,
    val filters: List<Any?>?
)
class BackgroundImage(val value: ImageBackground) : Background()
class SolidBackground(val color: Expression<*>)
class BackgroundSolid(val value: SolidBackground) : Background()
class NinePatchBackground(val imageUrl: Any?, val insets: Any?)
class BackgroundNinePatch(val value: NinePatchBackground) : Background()
class EdgeInsets(val left: Expression<*>, val top: Expression<*>, val right: Expression<*>, val bottom: Expression<*>)

class BlurValue(val radius: Expression<*>)
class FilterBlur(val value: BlurValue)
class FilterRtlMirror

class FixedSize(val value: Expression<*>, val unit: Expression<*>)
class RelativeValue(val value: Expression<*>)
open class RadialCenter
class RadialCenterFixed(val value: FixedSize) : RadialCenter()
class RadialCenterRelative(val value: RelativeValue) : RadialCenter()
open class RadialRadius
class RadialRadiusFixed(val value: FixedSize) : RadialRadius()
class RadialRadiusRelative(val value: RelativeValue) : RadialRadius()

class SeparatorStyle(val color: Expression<*>, val orientation: Expression<*>)
