// Stand-in for a kotlin stdlib collections helper (shrunk W6.k_2): j1 = collectionSizeOrDefault.
package W6

object k_2 {
    @JvmStatic
    fun j1(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
