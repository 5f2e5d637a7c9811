// Stand-in for Firebase Remote Config's rollout assignment builder (shrunk I4.b_2).
package I4

class b_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Long = 0L
    @JvmField var f: Byte = 0

    fun a(): Any = listOf(a, b, c, d, e)
}
