// Stand-in for Firebase Remote Config's rollout assignment builder.
package rollouts

class RolloutAssignmentBuilder {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Long = 0L
    @JvmField var f: Byte = 0

    fun a(): Any = listOf(a, b, c, d, e)
}
