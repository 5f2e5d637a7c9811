// Stand-in for Firebase Remote Config's rollout assignment class (shrunk I4.e_2): a is its
// static field that the parser reads first.
package I4

object e_2 {
    @JvmField
    val a: Any? = null
}
