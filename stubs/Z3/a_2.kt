// Stand-in for Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (shrunk Z3.a_2),
// which AppUtils implements.
package Z3

import com.airbnb.lottie.value.Keyframe

interface a_2 {
    fun isEmpty(): Boolean
    fun c(progress: Float): Boolean
    fun g(): Keyframe<*>
    fun h(progress: Float): Boolean
    fun l(): Float
    fun m(): Float
}
