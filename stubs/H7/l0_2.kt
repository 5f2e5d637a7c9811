// Stand-in for a kotlinx.serialization internal interface (shrunk H7.l0_2): the serializer cache.
// TaggedHolder implements it in unreached code.
package H7

interface l0_2 {
    fun b(key: p7.c_2): D7.a_2
}
