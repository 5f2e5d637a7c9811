// Stand-in for a kotlinx.serialization cache internal (shrunk H7.Z): results per argument list.
// Only TaggedHolder's unreached parametrized serializer cache uses it.
package H7

import java.util.concurrent.ConcurrentHashMap

class Z {
    @JvmField
    val a = ConcurrentHashMap<Any?, Any?>()
}
