// Stand-in for Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (shrunk Z3.a_2),
// which AppUtils implements.
package Z3

interface a_2 {
    fun isEmpty(): Boolean
    fun c(progress: Float): Boolean
    fun g(): u1.a_2
    fun h(progress: Float): Boolean
    fun l(): Float
    fun m(): Float
}
