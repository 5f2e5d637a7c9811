// Stand-in for a kotlinx.serialization internal interface (shrunk H7.a0_2): the parametrized
// serializer cache. TaggedHolder implements it in unreached code.
package H7

interface a0_2 {
    fun e(p0: p7.c_2, p1: ArrayList<*>): Any?
}
