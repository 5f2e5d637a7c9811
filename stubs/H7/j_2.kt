// Stand-in for a kotlinx.serialization cache internal (shrunk H7.j_2): a cached serializer entry.
package H7

class j_2(@JvmField val a: D7.a_2)
