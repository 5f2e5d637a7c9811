// Stand-in for Firebase Remote Config's rollout assignment class: a is its
// static field that the parser reads first.
package rollouts

object RolloutAssignment {
    @JvmField
    val a: Any? = null
}
