// Stand-in for a kotlin stdlib Result helper (shrunk V6.a_2): b() wraps a failure.
package V6

object a_2 {
    @JvmStatic
    fun b(error: Throwable): Any = Failure(error)

    class Failure(@JvmField val error: Throwable)
}
