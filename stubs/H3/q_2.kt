// Stand-in for a play-core service connection manager (shrunk H3.q_2): e = pending completion
// sources, f = their lock.
package H3

class q_2 {
    @JvmField
    val e = HashSet<Any?>()

    @JvmField
    val f = Any()
}
