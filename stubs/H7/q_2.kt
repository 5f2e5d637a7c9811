// Stand-in for a kotlinx.serialization cache internal (shrunk H7.q_2): one soft slot per class.
// Only TaggedHolder's unreached serializer cache uses it.
package H7

import java.util.concurrent.ConcurrentHashMap

class q_2 {
    private val slots = ConcurrentHashMap<Any, U_2>()

    fun get(key: Any): Any = slots.getOrPut(key) { U_2() }
}
