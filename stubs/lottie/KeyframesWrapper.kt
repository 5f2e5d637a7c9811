// Stand-in for Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper,
// which AppUtils implements.
package lottie

import com.airbnb.lottie.value.Keyframe

interface KeyframesWrapper {
    fun isEmpty(): Boolean
    fun c(progress: Float): Boolean
    fun g(): Keyframe<*>
    fun h(progress: Float): Boolean
    fun l(): Float
    fun m(): Float
}
