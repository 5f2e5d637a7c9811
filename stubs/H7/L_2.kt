// Stand-in for a kotlinx.serialization cache internal (shrunk H7.L_2): wraps a type argument so an
// argument list can key a map. Only TaggedHolder's unreached serializer cache uses it.
package H7

data class L_2(val type: p7.j_2)
